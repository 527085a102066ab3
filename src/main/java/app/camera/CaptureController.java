/*
 * Implements the Flutter host API by delegating each call to a function supplied at construction.
 * start and requestCapture invoke their no-argument functions, and stopAsync hands Flutter's
 * completion callback to the third function. It holds no other state.
 */
package app.camera;

import app.document.model.DocumentAutoCaptureHostApi;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CaptureController implements DocumentAutoCaptureHostApi
{
    @Override 
    public void start()
    {
        startCallback.invoke();
    }

    @Override
    public void requestCapture()
    {
       requestCaptureCallback.invoke();
    }

    @Override
    public void stopAsync(Function1<? super Result<Unit>, Unit> callback)
    {
        stopAsyncCallback.invoke(callback);
    }

    public CaptureController(Function0<Unit> startCallback, Function0<Unit> requestCaptureCallback, Function1<? super Function1<? super Result<Unit>, Unit>, Unit> stopAsyncCallback)
    {
        super();
        this.startCallback = startCallback;
        this.requestCaptureCallback = requestCaptureCallback;
        // The cast through raw Function1 only narrows the generic wildcard type; it is unchecked
        // and adds no runtime test.
        this.stopAsyncCallback = (Function1<Function1<? super Result<Unit>, Unit>, Unit>) (Function1) stopAsyncCallback;
    }

    private final Function0<Unit> startCallback;
    private final Function0<Unit> requestCaptureCallback;
    private final Function1<Function1<? super Result<Unit>, Unit>, Unit> stopAsyncCallback;
}
