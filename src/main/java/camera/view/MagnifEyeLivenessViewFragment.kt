/*
 * Reads its configuration from the bridge and registers itself there on create, so Dart's start
 * and stopAsync reach this instance. Close-up results go to the bridge; distant captures and
 * permission denial are ignored.
 */
package camera.view

import android.os.Bundle
import app.liveness.MagnifEyeLivenessFragment
import app.liveness.MagnifEyeLivenessResult
import face.autocapture.FaceAutoCaptureDetection

/** The liveness fragment of the Flutter view, joined to Dart through MagnifEyeLivenessBridge. */
class MagnifEyeLivenessViewFragment : MagnifEyeLivenessFragment() {
  /**
   * Throws if attach has not set a configuration, or after detach has cleared it.
   */
  override fun provideConfiguration() = MagnifEyeLivenessBridge.configuration!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    MagnifEyeLivenessBridge.fragment = this
  }

  override fun onDistantFaceCaptured(detection: FaceAutoCaptureDetection) = Unit

  override fun onCloseUpFaceCaptured(result: MagnifEyeLivenessResult) = MagnifEyeLivenessBridge.onCloseUpFaceCaptured(result)

  override fun onPermissionDenied() = Unit
}
