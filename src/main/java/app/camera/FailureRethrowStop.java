package app.camera;

import kc.Result;
import kc.ResultKt;
import kc.Unit;
import vc.Function1;
import wc.Lambda;

/**
 * Reply handler for onPermissionDenied that throws on a failed Result and otherwise does nothing.
 */
final class FailureRethrowStop
extends Lambda
implements Function1 {
    FailureRethrowStop() {
        super(1);
    }

    public final void rethrowFailure(Object it) {
        ResultKt.throwOnFailure(it);
    }

    @Override
    public Object invoke(Object object) {
        this.rethrowFailure(((Result)object).i());
        return Unit.INSTANCE;
    }

    public static final FailureRethrowStop INSTANCE = new FailureRethrowStop();
}
