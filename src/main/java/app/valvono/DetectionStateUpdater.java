/*
 * Coroutine body launched by CameraScanPresenter.analyze that copies one frame's processing output
 * into the UI state. It sets the latest detection, selection phase and capture result. It also
 * adds the CAPTURED event when a capture result is present. The compare-and-set is retried until
 * it succeeds, so updates made concurrently by sendEvent or the reset coroutine are not
 * overwritten.
 */
package app.valvono;

import app.detection.DocumentAutoCaptureResult;
import app.detection.DocumentDetector;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DetectionStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraScanPresenter presenter;

    public final DocumentAutoCaptureResult captureResult;

    public final DocumentDetector.ProcessingResult processingResult;

    public DetectionStateUpdater(CameraScanPresenter presenter, DocumentAutoCaptureResult captureResult, DocumentDetector.ProcessingResult processingResult, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.captureResult = captureResult;
        this.processingResult = processingResult;
    }

    /**
     * Builds a fresh instance bound to the given continuation, carrying the same presenter and
     * results.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DetectionStateUpdater(this.presenter, this.captureResult, this.processingResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for each invocation and runs its body straight through; the body
        // has no suspension points.
        return ((DetectionStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CameraScanPresenter cameraScanPresenter = this.presenter;
        MutableStateFlow stateFlow = cameraScanPresenter.uiStateFlow;
        DocumentAutoCaptureResult documentAutoCaptureResult = this.captureResult;
        DocumentDetector.ProcessingResult processingResult = this.processingResult;
        Object value;
        DocumentProcessingState currentState;
        Set capturedEvents;
        // Each retry rereads the current state. A null capture result contributes an empty set,
        // leaving the pending events as they were.
        do {
            value = stateFlow.getValue();
            currentState = (DocumentProcessingState) value;
            // A capture result adds the CAPTURED event
            if (documentAutoCaptureResult == null || (capturedEvents = SetsKt.setOf(ProcessingEvent.CAPTURED)) == null) {
                capturedEvents = SetsKt.emptySet();
            }
        } while (!stateFlow.compareAndSet(value, DocumentProcessingState.copy(currentState, processingResult.getDetection(), processingResult.getPhase(), documentAutoCaptureResult, SetsKt.plus(cameraScanPresenter.uiState.getValue().events, (Iterable<ProcessingEvent>) capturedEvents), null, 16)));
        return Unit.INSTANCE;
    }
}
