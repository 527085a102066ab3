/*
 * Callback object that CameraFragment passes to presenter.onCaptured with each converted capture.
 * Its invoke hands the argument to Results.throwOnFailure and returns Unit through a shared
 * INSTANCE.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FailureRethrowResult
extends Lambda
implements Function1 {
    FailureRethrowResult() {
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

    public static final FailureRethrowResult INSTANCE = new FailureRethrowResult();
}
