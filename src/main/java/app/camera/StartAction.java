/*
 * Function reference bound to a CameraFragment whose invoke casts the receiver, calls its
 * startAutoCapture and returns Unit. CameraFragment registers it as the CaptureController start
 * action.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class StartAction extends FunctionReference implements Function0 {

    @Override 
    public Object invoke() 
    {
        invokeStart();
        return Unit.INSTANCE;
    }  

    StartAction(Object o)
    {
        super(0, o, CameraFragment.class, "startAutoCapture", "startAutoCapture()V", 0);
    }

    public final void invokeStart()
    {
        ((CameraFragment)this.receiver).startAutoCapture();
    }
}
