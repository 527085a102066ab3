/*
 * Callback object that CameraFragment passes to presenter.onCreated. Its invoke hands the argument
 * to Results.throwOnFailure and returns Unit, and one shared INSTANCE serves every call.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FailureRethrowCreated
extends Lambda
implements Function1 {
    FailureRethrowCreated() {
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

    public static final FailureRethrowCreated INSTANCE = new FailureRethrowCreated();
}
