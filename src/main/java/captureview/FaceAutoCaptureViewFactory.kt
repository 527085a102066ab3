/*
 * Turns the flat creation arguments from Dart into a FaceAutoCaptureConfiguration, serializes it
 * into a new fragment's arguments Bundle under "configuration", and wraps that fragment in a
 * FaceAutoCapturePlatformView. The fragment's FaceAutoCaptureFlutterApi uses the factory's binary
 * messenger, so its callbacks return over the channel that delivered the arguments.
 */
package captureview

import android.content.Context
import android.os.Bundle
import app.camera2.CameraFacing
import app.camera2.PreviewScaleType
import face.autocapture.FaceAutoCaptureConfiguration
import face.autocapture.FaceAutoCaptureDefaults
import face.autocapture.QualityAttributeThresholds
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import ixvovia.pigeon.FaceAutoCaptureFlutterApi
import ixvovia.pigeon.toCamelCase
import ranges.DoubleRange

/**
 * Creates the face auto-capture view from Dart's creation parameters (flat keys, as the liveness
 * view takes them; a quality threshold left out keeps its default).
 */
class FaceAutoCaptureViewFactory(private val binaryMessenger: BinaryMessenger) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
  /**
   * Picks the first constant whose toCamelCase() form equals the value under key; when none
   * matches, first() throws NoSuchElementException.
   */
  private inline fun <reified E : Enum<E>> Map<*, *>.parseEnum(key: String): E =
    enumValues<E>().first { it.toCamelCase() == this[key] }

  /**
   * Both Boolean flags are cast with no null check, so a missing one throws, while a sessionToken
   * that is absent or not a String becomes null.
   */
  private fun parseConfiguration(arguments: Map<*, *>): FaceAutoCaptureConfiguration {
    val defaults = FaceAutoCaptureDefaults.getDefaultQualityAttributeThresholds()
    // The size interval is replaced only when both ends arrive: a min of 0.1 with no max keeps
    // defaults.sizeInterval.
    val minSize = arguments["qualityAttributeThresholds.sizeInterval.min"] as Double?
    val maxSize = arguments["qualityAttributeThresholds.sizeInterval.max"] as Double?
    return FaceAutoCaptureConfiguration(
      arguments.parseEnum<CameraFacing>("cameraConfiguration.facing.name"),
      arguments.parseEnum<PreviewScaleType>("cameraConfiguration.previewScaleType.name"),
      arguments["cameraConfiguration.isTorchEnabled"] as Boolean,
      QualityAttributeThresholds(
        arguments["qualityAttributeThresholds.minConfidence"] as Double? ?: defaults.minConfidence,
        (arguments["qualityAttributeThresholds.maxDevicePitchAngle"] as Double?)?.toFloat() ?: defaults.maxDevicePitchAngle,
        if (minSize != null && maxSize != null) DoubleRange(minSize, maxSize) else defaults.sizeInterval
      ),
      arguments["isDetectionLayerVisible"] as Boolean,
      arguments["sessionToken"] as? String
    )
  }

  /**
   * args must be a Map; anything else fails the cast before the fragment gets its arguments.
   */
  override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
    val fragment = FaceAutoCaptureViewFragment(FaceAutoCaptureFlutterApi(binaryMessenger))
    fragment.arguments = Bundle().apply { putSerializable("configuration", parseConfiguration(args as Map<*, *>)) }
    return FaceAutoCapturePlatformView(context, fragment)
  }
}
