package app.camera;

import kc.Result;
import kc.Unit;
import vc.Function0;
import vc.Function1;
import wc.Lambda;

/**
 * Completes the stored callback with a successful Result carrying Unit. It never reports a
 * failure.
 */
final class ResumeWithUnit extends Lambda implements Function0 {

    public final void resumeWithUnit(){
        Function1<Result<Unit>,Unit> innerCallback = this.callback;
        Result.Companion companion = Result.Companion;
        innerCallback.invoke( Result.a( Result.b(Unit.INSTANCE)) );
    }

    @Override
    public Object invoke() {
        resumeWithUnit();
        return Unit.INSTANCE;
    }

    ResumeWithUnit(Function1<? super Result<Unit>,Unit> callback)
    {
        super(0);
        // The same callback object is kept; the cast only narrows the generic type.
        this.callback = (Function1<Result<Unit>,Unit>) (Function1) callback;
    }

    final Function1<Result<Unit>,Unit> callback;
}
