package app.valvono;

import app.detection.DocumentAutoCaptureResult;
import app.detection.DocumentDetector;
import java.util.Set;
import flow.q_2;
import app.maps.i0_2;

/**
 * Coroutine step that writes one processed frame into the UI state: its detection, its phase and
 * the optional capture result.
 */
public final class DetectionStateUpdater extends oc.k_2 implements vc.p_2 {

    public final CameraScanPresenter presenter;

    public final DocumentAutoCaptureResult sampleResult;

    public final DocumentDetector.ProcessingResult sample;

    public DetectionStateUpdater(CameraScanPresenter presenter, DocumentAutoCaptureResult sampleResult, DocumentDetector.ProcessingResult sample, mc.d_2 continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.sampleResult = sampleResult;
        this.sample = sample;
    }

    @Override
    public final mc.d_2 g(Object obj, mc.d_2 continuation) {
        return new DetectionStateUpdater(this.presenter, this.sampleResult, this.sample, continuation);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        return ((DetectionStateUpdater) g((gd.k0_2) obj, (mc.d_2) obj2)).q(kc.v_2.a);
    }

    @Override
    public final Object q(Object obj) {
        nc.b_2.c();
        kc.o_2.b(obj);
        CameraScanPresenter cameraScanPresenter = this.presenter;
        q_2 stateFlow = cameraScanPresenter.uiStateFlow;
        DocumentAutoCaptureResult documentAutoCaptureResult = this.sampleResult;
        DocumentDetector.ProcessingResult processingResult = this.sample;
        Object value;
        CaptureState currentState;
        Set capturedEvents;
        // Each pass rereads the current state and builds the copy from the value read in that same
        // pass. Fields are never taken from an earlier read.
        do {
            value = stateFlow.getValue();
            currentState = (CaptureState) value;
            // A capture result adds the CAPTURED event
            if (documentAutoCaptureResult == null || (capturedEvents = i0_2.a(CaptureEvent.CAPTURED)) == null) {
                capturedEvents = i0_2.b();
            }
        } while (!stateFlow.c(value, CaptureState.copy(currentState, processingResult.getDetection(), processingResult.getPhase(), documentAutoCaptureResult, i0_2.f(((CaptureState) cameraScanPresenter.uiState.getValue()).events, capturedEvents), null, 16)));
        return kc.v_2.a;
    }
}
