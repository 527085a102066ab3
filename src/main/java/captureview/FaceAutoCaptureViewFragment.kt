package captureview

import android.os.Bundle
import android.view.View
import face.autocapture.FaceAutoCaptureDetection
import face.autocapture.FaceAutoCaptureFragment
import face.autocapture.FaceAutoCaptureResult
import ixvovia.pigeon.FaceAutoCaptureFlutterApi
import ixvovia.pigeon.MessageMappers

/**
 * The face auto-capture fragment of the Flutter view: it starts capturing once its view exists and
 * reports to Dart through FaceAutoCaptureFlutterApi.
 */
class FaceAutoCaptureViewFragment(private val flutterApi: FaceAutoCaptureFlutterApi) : FaceAutoCaptureFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flutterApi.onCreated {}
        startCapture()
    }

    override fun onCandidate(candidate: FaceAutoCaptureDetection) =
        flutterApi.onProcessed(MessageMappers.toPigeonFaceAutoCaptureDetection(candidate)) {}

    override fun onCaptured(result: FaceAutoCaptureResult) =
        flutterApi.onCaptured(MessageMappers.toFaceAutoCaptureResult(result)) {}

    override fun onPermissionDenied() = flutterApi.onNoCameraPermission {}
}
