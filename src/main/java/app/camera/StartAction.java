package app.camera;

import kc.Unit;
import vc.Function0;
import wc.FunctionReference;

/**
 * Calls start() on the fragment it was built with. The name strings only describe the target.
 */
final class StartAction extends FunctionReference implements Function0 {

    @Override 
    public Object invoke() 
    {
        invokeStart();
        return Unit.INSTANCE;
    }  

    StartAction(Object o)
    {
        super(0, o, CameraFragment.class, "start", "start()V", 0);
    }

    public final void invokeStart()
    {
        ((CameraFragment)this.receiver).start();
    }
}
