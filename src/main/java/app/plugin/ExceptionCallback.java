package app.plugin;

import kc.Result;
import kc.ResultKt;
import kc.Unit;
import vc.Function1;
import wc.Lambda;

/**
 * Holds no state, so one shared instance serves every onFailed call. super(1) declares one
 * parameter.
 */
final class ExceptionCallback extends Lambda implements Function1 {
    public static final ExceptionCallback INSTANCE = new ExceptionCallback();

    ExceptionCallback() {
        super(1);
    }

    // Rethrows if the call to the Dart side failed.
    public final void handleResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(((Result) obj).i());
        return Unit.INSTANCE;
    }
}
