/*
 * No-argument function that wraps a Flutter completion callback. Its invoke passes the stored
 * callback to Results.succeedWithUnit and returns Unit. CameraFragment creates one for each stop
 * request and hands it to stopAsync.
 */
package app.camera;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResumeWithUnit extends Lambda implements Function0 {

    public final void resumeWithUnit(){
        Function1<Result<Unit>,Unit> innerCallback = this.callback;
        Results.succeedWithUnit(innerCallback);
    }

    @Override
    public Object invoke() {
        resumeWithUnit();
        return Unit.INSTANCE;
    }

    ResumeWithUnit(Function1<? super Result<Unit>,Unit> callback)
    {
        super(0);
        this.callback = (Function1<Result<Unit>,Unit>) (Function1) callback;
    }

    final Function1<Result<Unit>,Unit> callback;
}
