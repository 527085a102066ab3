package app.camera;

import kc.Result;
import kc.ResultKt;
import kc.Unit;
import vc.Function1;
import wc.Lambda;

/**
 * Reply handler for onViewCreated that throws on a failed Result and otherwise does nothing.
 */
final class FailureRethrowPreview
extends Lambda
implements Function1 {
    FailureRethrowPreview() {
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

    public static final FailureRethrowPreview INSTANCE = new FailureRethrowPreview();
}
