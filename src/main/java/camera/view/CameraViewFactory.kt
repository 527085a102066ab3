/*
 * Builds camera platform views from creation arguments decoded by the standard message codec:
 * create casts them to a map, parseConfiguration reads its flat dotted keys into a Configuration,
 * and every view gets the factory's messenger.
 */
package camera.view

import android.content.Context
import app.camera2.CameraFacing
import app.camera2.PreviewScaleType
import app.liveness.MagnifEyeLivenessFragment
import ixvovia.pigeon.toCamelCase
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec

class CameraViewFactory(private val binaryMessenger: BinaryMessenger) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
  /**
   * Returns the first constant whose camel-case name equals the value; a missing key or unmatched
   * value throws NoSuchElementException.
   */
  private inline fun <reified E : Enum<E>> Map<*, *>.parseEnum(key: String): E =
    enumValues<E>().first { it.toCamelCase() == this[key] }

  /**
   * The Boolean keys must be present or the cast throws; sessionToken becomes null when absent or
   * not a String.
   */
  private fun parseConfiguration(arguments: Map<*, *>) =
    MagnifEyeLivenessFragment.Configuration(
      arguments.parseEnum<CameraFacing>("cameraConfiguration.facing.name"),
      arguments.parseEnum<PreviewScaleType>("cameraConfiguration.previewScaleType.name"),
      arguments["cameraConfiguration.isTorchEnabled"] as Boolean,
      arguments["isDetectionLayerVisible"] as Boolean,
      arguments["sessionToken"] as? String
    )

  override fun create(context: Context, viewId: Int, args: Any?): PlatformView =
    CameraPlatformView(context, parseConfiguration(args as Map<*, *>), binaryMessenger)
}
