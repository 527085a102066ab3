package app.plugin;

import app.camera.Results;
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
        // kotlin.Result's own members can't be called from Java source; the camera's helper reads it.
        Results.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
