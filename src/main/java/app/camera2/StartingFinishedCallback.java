/*
 * Zero-argument function object bound to a BaseCameraSession; invoking it calls that session's
 * onStartingFinished and returns Unit, which is how BaseCameraSession.requestStart passes its
 * finish hook to the lifecycle.
 */
package app.camera2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StartingFinishedCallback extends FunctionReferenceImpl implements Function0 {
    public StartingFinishedCallback(Object obj) {
        // The receiver must be a BaseCameraSession, otherwise the cast in callOnStartingFinished
        // fails when the callback is invoked.
        super(0, obj, BaseCameraSession.class, "onStartingFinished", "onStartingFinished()V", 0);
    }

    public final void callOnStartingFinished() {
        ((BaseCameraSession) this.receiver).onStartingFinished();
    }

    @Override
    public final Object invoke() {
        callOnStartingFinished();
        return Unit.INSTANCE;
    }
}
