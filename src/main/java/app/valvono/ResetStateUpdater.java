package app.valvono;

import flow.q_2;
import app.maps.i0_2;

/**
 * Coroutine step that resets the UI state. It builds a new state from the READY event instead of
 * copying the current one.
 */
public final class ResetStateUpdater extends oc.k_2 implements vc.p_2 {

    public final CameraScanPresenter presenter;

    public ResetStateUpdater(CameraScanPresenter presenter, mc.d_2 continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final mc.d_2 g(Object obj, mc.d_2 continuation) {
        return new ResetStateUpdater(this.presenter, continuation);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        gd.k0_2 scope = (gd.k0_2) obj;
        mc.d_2 continuation = (mc.d_2) obj2;
        // Creates a fresh instance bound to the given continuation before running it, the same way
        // g does.
        return new ResetStateUpdater(this.presenter, continuation).q(kc.v_2.a);
    }

    @Override
    public final Object q(Object obj) {
        nc.b_2.c();
        kc.o_2.b(obj);
        q_2 stateFlow = this.presenter.uiStateFlow;
        Object value;
        do {
            value = stateFlow.getValue();
            CaptureState currentState = (CaptureState) value;
        } while (!stateFlow.c(value, new CaptureState(i0_2.a(CaptureEvent.READY), 23)));
        return kc.v_2.a;
    }
}
