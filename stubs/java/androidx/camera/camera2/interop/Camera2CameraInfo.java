package androidx.camera.camera2.interop;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.FileCamera;

/**
 * Stand-in for CameraX's Camera2CameraInfo (AndroidX camera-camera2, not served): the camera's
 * characteristics, of which the stand-in camera has its stream configuration map.
 */
public final class Camera2CameraInfo {
    private final FileCamera camera;

    private Camera2CameraInfo(FileCamera camera) {
        this.camera = camera;
    }

    public static Camera2CameraInfo from(CameraInfo cameraInfo) {
        return new Camera2CameraInfo((FileCamera) cameraInfo);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCameraCharacteristic(CameraCharacteristics.Key<T> key) {
        if (CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP.equals(key)) {
            return (T) camera.getStreamConfigurationMap();
        }
        return null;
    }
}
