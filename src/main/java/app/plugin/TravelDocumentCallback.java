package app.plugin;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Holds no state, so one shared instance serves every onSucceeded call. super(1) declares one
 * parameter.
 */
final class TravelDocumentCallback extends Lambda implements Function1 {
    public static final TravelDocumentCallback INSTANCE = new TravelDocumentCallback();

    TravelDocumentCallback() {
        super(1);
    }

    // Rethrows if the call to the Dart side failed.
    public final void handleResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @Override
    public Object invoke(Object obj) {
        try {
            // kotlin.Result's unbox-impl has a name that Java source cannot call
            handleResult(Result.class.getMethod("unbox-impl").invoke(obj));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
