/*
 * Immutable UI state for face auto-capture: the latest detection, capture phase and result, each
 * possibly null, plus a set of pending events and a set of events already consumed.
 * copyWithDefaults builds a changed copy, with a bit mask choosing which values come from the
 * existing state. The short constructor builds the initial empty state.
 */
package face.capture;

import face.autocapture.FaceAutoCaptureDetection;
import face.autocapture.FaceAutoCaptureResult;
import capture.CaptureStage;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class FaceAutoCaptureUiState {
    // Copies the state, taking each value whose bit is set in the mask from the given state; events are always taken as passed
    public static FaceAutoCaptureUiState copyWithDefaults(FaceAutoCaptureUiState faceAutoCaptureProcessingUiState, FaceAutoCaptureDetection faceAutoCaptureDetection, CaptureStage captureStage, FaceAutoCaptureResult faceAutoCaptureResult, Set set, Set set2, int i) {
        // Example: mask 7 sets bits 1, 2 and 4, so detection, phase and result are copied from the
        // given state while consumedEvents comes from the argument; mask 16 alone would keep only
        // consumedEvents.
        if ((i & 1) != 0) {
            faceAutoCaptureDetection = faceAutoCaptureProcessingUiState.detection;
        }
        if ((i & 2) != 0) {
            captureStage = faceAutoCaptureProcessingUiState.phase;
        }
        if ((i & 4) != 0) {
            faceAutoCaptureResult = faceAutoCaptureProcessingUiState.result;
        }
        if ((i & 16) != 0) {
            set2 = faceAutoCaptureProcessingUiState.consumedEvents;
        }
        // Both sets must be non-null once the mask is applied; a null events argument throws here
        // because no mask bit restores it.
        Intrinsics.checkNotNullParameter(set, "events");
        Intrinsics.checkNotNullParameter(set2, "consumedEvents");

        return new FaceAutoCaptureUiState(faceAutoCaptureDetection, captureStage, faceAutoCaptureResult, set, set2);
    }

    public final FaceAutoCaptureDetection detection;

    public final CaptureStage phase;

    public final FaceAutoCaptureResult result;

    /**
     * Events waiting to be handled; dispatchEvent in the presenter moves each handled one into
     * consumedEvents.
     */
    public final Set events;

    public final Set consumedEvents;

    public FaceAutoCaptureUiState(FaceAutoCaptureDetection faceAutoCaptureDetection, CaptureStage captureStage, FaceAutoCaptureResult faceAutoCaptureResult, Set set, Set set2) {
        Intrinsics.checkNotNullParameter(set, "events");
        Intrinsics.checkNotNullParameter(set2, "consumedEvents");
        this.detection = faceAutoCaptureDetection;
        this.phase = captureStage;
        this.result = faceAutoCaptureResult;
        this.events = set;
        this.consumedEvents = set2;
    }

    /**
     * Bit 8 of i replaces the given set with an empty one; with i = 31 the result has null
     * detection, phase and result and two empty sets.
     */
    public FaceAutoCaptureUiState(Set set, int i) {
        this(null, null, null, (i & 8) != 0 ? SetsKt.emptySet() : set, SetsKt.emptySet());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FaceAutoCaptureUiState)) {
            return false;
        }

        FaceAutoCaptureUiState faceAutoCaptureProcessingUiState = (FaceAutoCaptureUiState) obj;
        if (!Intrinsics.areEqual(this.detection, faceAutoCaptureProcessingUiState.detection)) {
            return false;
        }

        // The phase is compared by reference, unlike the other fields.
        if (this.phase != faceAutoCaptureProcessingUiState.phase) {
            return false;
        }

        if (!Intrinsics.areEqual(this.result, faceAutoCaptureProcessingUiState.result)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.events, faceAutoCaptureProcessingUiState.events)) {
            return false;
        }

        return Intrinsics.areEqual(this.consumedEvents, faceAutoCaptureProcessingUiState.consumedEvents);
    }

    public int hashCode() {
        FaceAutoCaptureDetection faceAutoCaptureDetection = this.detection;
        // A null detection, phase or result contributes 0 before the 31 multiplier is applied.
        int hashCode2 = (faceAutoCaptureDetection == null ? 0 : faceAutoCaptureDetection.hashCode()) * 31;
        CaptureStage captureStage = this.phase;
        int hashCode3 = (hashCode2 + (captureStage == null ? 0 : captureStage.hashCode())) * 31;
        FaceAutoCaptureResult faceAutoCaptureResult = this.result;
        return ((((hashCode3 + (faceAutoCaptureResult != null ? faceAutoCaptureResult.hashCode() : 0)) * 31) + this.events.hashCode()) * 31) + this.consumedEvents.hashCode();
    }

    public String toString() {
        FaceAutoCaptureDetection faceAutoCaptureDetection = this.detection;
        CaptureStage captureStage = this.phase;
        FaceAutoCaptureResult faceAutoCaptureResult = this.result;
        Set set = this.events;
        Set set2 = this.consumedEvents;
        return "FaceAutoCaptureProcessingUiState(detection=" + faceAutoCaptureDetection + ", phase=" + captureStage + ", result=" + faceAutoCaptureResult + ", events=" + set + ", consumedEvents=" + set2 + ")";
    }
}
