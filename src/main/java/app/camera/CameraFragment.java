/*
 * Bridges the document auto-capture fragment to Flutter. Construction takes the messenger from
 * SharedPluginState, builds the Flutter-side presenter, and registers a CaptureController whose
 * start, capture and stop requests call back into this fragment. Fragment events (view created,
 * detection, capture, missing camera permission) are converted and forwarded to the presenter,
 * each with a shared callback object that receives the outcome. Destruction clears the host
 * registration again.
 */
package app.camera;

import android.os.Bundle;
import android.view.View;

import app.detection.DocumentAutoCaptureFragment;
import app.detection.DocumentAutoCaptureResult;
import app.detection.DocumentDetection;
import app.document.model.DocumentAutoCaptureFlutterApi;
import app.document.model.DocumentAutoCaptureHostApi;
import app.document.model.DocumentConverter;

import io.flutter.plugin.common.BinaryMessenger;

import kotlin.Unit;

public final class CameraFragment extends DocumentAutoCaptureFragment
{

    @Override 
    public void onPermissionDenied()
    {
        presenter.onNoCameraPermission(FailureRethrowNoCameraPermission.INSTANCE);
    }

    @Override 
    public void onDestroy()
    {
        // hostの登録解除
        DocumentAutoCaptureHostApi.Companion.setUp(messenger, null);
        super.onDestroy();
    }

    @Override
    public void onDocumentCaptured(DocumentAutoCaptureResult documentAutoCaptureResult)
    {
        // Both capture results and detections pass through DocumentConverter before they reach the
        // presenter.
        presenter.onCaptured(DocumentConverter.convertResult(documentAutoCaptureResult), FailureRethrowResult.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        presenter.onCreated(FailureRethrowCreated.INSTANCE);
    }

    // DocumentDetectionからのコールバック
    @Override
    public void onDetection(DocumentDetection detection)
    {
        presenter.onProcessed(DocumentConverter.convertDetection(detection), FailureRethrowDetection.INSTANCE);
    }

    @Override
    public Configuration provideConfiguration()
    {
        return SharedPluginState.INSTANCE.getConfiguration();
    }

    public CameraFragment()
    {
        super();

        // SharedPluginState.initialize must have run before construction; before any initialize,
        // or after clear, this reads null.
        messenger = SharedPluginState.INSTANCE.getBinaryMessenger();
        presenter = new DocumentAutoCaptureFlutterApi(messenger);

        // hostの登録
        DocumentAutoCaptureHostApi.Companion.setUp(messenger, new CaptureController(
            new StartAction(this),
            new RequestCaptureAction(this),
            stopCallback -> {
                // Flutter's stop callback is wrapped in ResumeWithUnit, which gives stopAsync a
                // no-argument function that forwards to that callback.
                stopAsync(new ResumeWithUnit(stopCallback));
                return Unit.INSTANCE;
            }));
    }

    private final BinaryMessenger messenger;
    private final DocumentAutoCaptureFlutterApi presenter;
}
