/*
 * Builds camera platform views from creation arguments sent by Flutter through
 * StandardMessageCodec. The arguments arrive as a flat map with dotted keys, which
 * parseConfiguration turns into a DocumentAutoCaptureFragment.Configuration. Enum fields are
 * matched by comparing each constant's camel-case name with the string value. Required values fail
 * fast with exceptions, while optional thresholds and the session token fall back to null.
 */
package app.camera

import android.content.Context
import app.camera2.CameraFacing
import app.camera2.PreviewScaleType
import app.detection.CornerDetectionMode
import app.detection.DocumentAutoCaptureFragment
import app.detection.QualityAttributeThresholds
import app.detection.ValidationMode
import app.detection.ValidationStrictness
import app.document.model.toCamelCase
import ranges.DoubleRange
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

internal class CameraViewFactory(
    private val binaryMessenger: BinaryMessenger
) : PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // A non-map or null args argument throws ClassCastException here.
        val arguments = args as Map<*, *>
        val configuration = parseConfiguration(arguments)

        return CameraPlatformView(
            context = context,
            configuration = configuration,
            binaryMessenger = binaryMessenger
        )
    }

    private fun parseConfiguration(
        arguments: Map<*, *>
    ): DocumentAutoCaptureFragment.Configuration {
        return arguments.run {
            // The Boolean casts use as, so a missing or non-Boolean value throws; values read with
            // as? become null instead.
            DocumentAutoCaptureFragment.Configuration(
                cameraFacing = parseFacing(arguments, "cameraConfiguration.facing.name"),
                cameraPreviewScaleType = parsePreviewScaleType(arguments, "cameraConfiguration.previewScaleType.name"),
                isTorchEnabled = arguments["cameraConfiguration.isTorchEnabled"] as Boolean,
                validationMode = parseValidationMode(arguments, "validationMode.name"),
                qualityAttributeThresholds = run {
                    // Arguments are positional, so their order must match the
                    // QualityAttributeThresholds constructor; the brightness range sits fourth.
                    QualityAttributeThresholds(
                        arguments["qualityAttributeThresholds.minConfidence"] as? Double,
                        arguments["qualityAttributeThresholds.minSize"] as? Double,
                        arguments["qualityAttributeThresholds.minSharpness"] as? Double,
                        parseQualityThresholds(arguments),

                        arguments["qualityAttributeThresholds.maxHotspotsScore"] as? Double,
                    )
                },
                placeholderType = parsePlaceholderType(arguments, "placeholderType.name"),
                isDetectionLayerVisible = arguments["isDetectionLayerVisible"] as Boolean,
                mrzValidation = parseMrzValidation(arguments, "mrzValidation.name"),
                sessionToken = arguments["sessionToken"] as? String
            )
        }
    }

    private fun parseMrzValidation(
        arguments: Map<*, *>,
        key: String,
    ): ValidationMode {
       // first throws NoSuchElementException when no constant matches, which includes a missing
       // key, because null equals no camel-case name.
       return arguments[key].let { value ->
           ValidationMode.values().first { it.toCamelCase() == value }
       }
    }

    private fun parsePlaceholderType(
        arguments: Map<*, *>,
        key: String,
    ): CornerDetectionMode {
        return arguments[key].let { value ->
            CornerDetectionMode.values().first {
                it.toCamelCase() == value
            }
        }
    }

    private fun parseValidationMode(
        arguments: Map<*, *>,
        key: String
    ): ValidationStrictness {
        return arguments[key].let { value ->
            ValidationStrictness.values().first {
                it.toCamelCase() == value
            }
        }
    }

    private fun parsePreviewScaleType(
        arguments: Map<*, *>,
        key: String
    ): PreviewScaleType {
        return arguments[key].let { value ->
            PreviewScaleType.values().first {
                it.toCamelCase() == value
            }
        }
    }

    private fun parseFacing(
        arguments: Map<*, *>,
        key: String
    ): CameraFacing {
        return arguments[key].let { value ->
            CameraFacing.values().first {
                it.toCamelCase() == value
            }
        }
    }

    private fun parseQualityThresholds(
        arguments: Map<*, *>
    ): DoubleRange? {
        // as? turns non-Double values, for example an integer sent from Dart, into null, so they
        // count as absent.
        val min = arguments["qualityAttributeThresholds.brightnessInterval.min"] as? Double
        val max = arguments["qualityAttributeThresholds.brightnessInterval.max"] as? Double

        // Both bounds must be present or both absent: min 0.2 with max 0.8 gives a range, both
        // missing gives null, and min 0.2 alone throws.
        return when {
            min == null && max == null -> null
            min == null -> throw IllegalArgumentException(
                "`qualityAttributeThresholds.brightnessInterval.min` is required if `qualityAttributeThresholds.brightnessInterval.max` is specified"
            )
            max == null -> throw IllegalArgumentException(
                "`qualityAttributeThresholds.brightnessInterval.max` is required if `qualityAttributeThresholds.brightnessInterval.min` is specified"
            )
            else -> DoubleRange(
                min = min,
                max = max
            )
        }
    }
}
