/*
 * Callback object that CameraFragment passes to presenter.onNoCameraPermission when permission is
 * denied. Its invoke hands the argument to Results.throwOnFailure and returns Unit through a
 * shared INSTANCE.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FailureRethrowNoCameraPermission
extends Lambda
implements Function1 {
    FailureRethrowNoCameraPermission() {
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

    public static final FailureRethrowNoCameraPermission INSTANCE = new FailureRethrowNoCameraPermission();
}
