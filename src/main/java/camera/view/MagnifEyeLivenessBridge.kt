package camera.view

import app.liveness.MagnifEyeLivenessFragment
import app.liveness.MagnifEyeLivenessResult
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import ixvovia.pigeon.FaceCodecV2
import ixvovia.pigeon.MagnifEyeLivenessHostApi
import ixvovia.pigeon.MessageMappers

/**
 * What the liveness view shares with Dart while it is shown: its configuration and fragment, Dart's
 * MagnifEyeLivenessHostApi calls (start, stopAsync) on that fragment, and the result sent back.
 */
object MagnifEyeLivenessBridge : MagnifEyeLivenessHostApi {
  var configuration: MagnifEyeLivenessFragment.Configuration? = null
  var fragment: MagnifEyeLivenessFragment? = null
  private var messenger: BinaryMessenger? = null

  fun attach(configuration: MagnifEyeLivenessFragment.Configuration, messenger: BinaryMessenger) {
    this.configuration = configuration
    this.messenger = messenger
    MagnifEyeLivenessHostApi.INSTANCE.setUp(messenger, this)
  }

  fun detach() {
    messenger?.let { MagnifEyeLivenessHostApi.INSTANCE.setUp(it, null) }
    configuration = null
    fragment = null
    messenger = null
  }

  override fun start() {
    fragment!!.startLiveness()
  }

  override fun stopAsync(result: (Result<Unit>) -> Unit) {
    fragment!!.stopAsync { result(Result.success(Unit)) }
  }

  /** Sends the result as the face view sends its own (FaceAutoCaptureFlutterApi.onCaptured). */
  fun onCloseUpFaceCaptured(result: MagnifEyeLivenessResult) {
    BasicMessageChannel<Any?>(messenger ?: return, CHANNEL_CLOSE_UP_FACE_CAPTURED, FaceCodecV2.INSTANCE)
      .send(listOf(MessageMappers.toMagnifEyeLivenessResult(result)))
  }

  const val CHANNEL_CLOSE_UP_FACE_CAPTURED =
    "dev.flutter.pigeon.dot_face_lite_android.MagnifEyeLivenessFlutterApi.onCloseUpFaceCaptured"
}
