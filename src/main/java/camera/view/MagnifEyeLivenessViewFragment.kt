package camera.view

import android.os.Bundle
import app.liveness.MagnifEyeLivenessFragment
import app.liveness.MagnifEyeLivenessResult
import face.autocapture.FaceAutoCaptureDetection

/** The liveness fragment of the Flutter view, joined to Dart through DetectionSpeed. */
class MagnifEyeLivenessViewFragment : MagnifEyeLivenessFragment() {
  override fun provideConfiguration() = DetectionSpeed.configuration!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    DetectionSpeed.fragment = this
  }

  override fun onDistantFaceCaptured(detection: FaceAutoCaptureDetection) = Unit

  override fun onCloseUpFaceCaptured(result: MagnifEyeLivenessResult) = DetectionSpeed.onCloseUpFaceCaptured(result)

  override fun onPermissionDenied() = Unit
}
