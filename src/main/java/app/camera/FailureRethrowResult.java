package app.camera;

import kc.Result;
import kc.ResultKt;
import kc.Unit;
import vc.Function1;
import wc.Lambda;

/**
 * Reply handler for onCaptured that throws when the Result holds a failure; success is ignored.
 */
final class FailureRethrowResult
extends Lambda
implements Function1 {
    FailureRethrowResult() {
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

    public static final FailureRethrowResult INSTANCE = new FailureRethrowResult();
}
