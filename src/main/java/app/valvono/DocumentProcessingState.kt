package app.valvono

import app.detection.DocumentAutoCaptureResult
import app.detection.DocumentDetection
import app.detection.SelectionStage

/**
 * What the fragment shows: the last detection, the selection stage, the captured document and the
 * events not yet consumed.
 */
class DocumentProcessingState(
    @JvmField val detection: DocumentDetection?,
    @JvmField val stage: SelectionStage,
    @JvmField val model: DocumentAutoCaptureResult?,
    @JvmField val events: Set<ProcessingEvent>,
    @JvmField val consumedEvents: Set<ProcessingEvent>,
) {
    /**
     * Bits of mask mark the fields that take their defaults: 1 detection (null), 2 stage
     * (PRE_CANDIDATE_SELECTION), 4 model (null), 8 events (none), 16 consumed events (none).
     */
    constructor(events: Set<ProcessingEvent>?, mask: Int) : this(
        null,
        SelectionStage.PRE_CANDIDATE_SELECTION,
        null,
        if (mask and 8 != 0) emptySet() else events!!,
        emptySet(),
    )

    companion object {
        /**
         * Bits of mask keep the state's own field instead of the argument, in the order above.
         */
        @JvmStatic
        fun copy(
            state: DocumentProcessingState,
            detection: DocumentDetection?,
            stage: SelectionStage?,
            model: DocumentAutoCaptureResult?,
            events: Set<ProcessingEvent>?,
            consumedEvents: Set<ProcessingEvent>?,
            mask: Int,
        ) = DocumentProcessingState(
            if (mask and 1 != 0) state.detection else detection,
            if (mask and 2 != 0) state.stage else stage!!,
            if (mask and 4 != 0) state.model else model,
            if (mask and 8 != 0) state.events else events!!,
            if (mask and 16 != 0) state.consumedEvents else consumedEvents!!,
        )
    }
}
