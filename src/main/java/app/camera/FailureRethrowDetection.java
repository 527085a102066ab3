package app.camera;

import kc.Result;
import kc.ResultKt;
import kc.Unit;
import vc.Function1;
import wc.Lambda;

/**
 * Reply handler for onDetection that throws when the Result holds a failure; success has no
 * effect.
 */
final class FailureRethrowDetection
extends Lambda
implements Function1 {
    FailureRethrowDetection() {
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

    public static final FailureRethrowDetection INSTANCE = new FailureRethrowDetection();
}
