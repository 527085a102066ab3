package app.liveness

import app.camera2.CameraFacing
import app.camera2.PreviewScaleType
import java.io.Serializable

/** The liveness fragment's settings as a fragment argument (key "configuration"). */
data class MagnifEyeLivenessConfiguration(
    val cameraFacing: CameraFacing,
    val cameraPreviewScaleType: PreviewScaleType,
    val isTorchEnabled: Boolean,
    val isDetectionLayerVisible: Boolean,
    val sessionToken: String?,
) : Serializable
