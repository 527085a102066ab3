/*
 * Callback object that CameraFragment passes to presenter.onProcessed for each detection. Its
 * invoke hands the argument to Results.throwOnFailure and returns Unit through a shared INSTANCE.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FailureRethrowDetection
extends Lambda
implements Function1 {
    FailureRethrowDetection() {
        super(1);
    }

    public final void rethrowFailure(Object it) {
        Results.throwOnFailure(it);
    }

    @Override
    public Object invoke(Object object) {
        this.rethrowFailure(object);
        return Unit.INSTANCE;
    }

    public static final FailureRethrowDetection INSTANCE = new FailureRethrowDetection();
}
