/*
 * Function reference bound to a CameraFragment: invoke calls that fragment's requestCapture and
 * returns Unit. The receiver is cast on each invoke, so a receiver that is not a CameraFragment
 * fails only then, with ClassCastException.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

final class RequestCaptureAction extends FunctionReference implements Function0 {

    @Override 
    public Object invoke() 
    {
        invokeRequestCapture();
        return Unit.INSTANCE;
    }  

    RequestCaptureAction(Object o)
    {
        super(0, o, CameraFragment.class, "requestCapture", "requestCapture()V", 0);
    }

    public final void invokeRequestCapture()
    {
        ((CameraFragment)this.receiver).requestCapture();
    }
}
