package liveness;

import android.hardware.camera2.TotalCaptureResult;

import geometry.DeviceTiltAngles;
import image.BgraRawImage;

/**
 * One camera frame of the liveness run: when it was taken (milliseconds), the image, the device's
 * tilt and the camera's capture result at that time.
 */
public final class LivenessSample {
    private final long timestamp;
    private final BgraRawImage image;
    private final DeviceTiltAngles deviceTiltAngles;
    private final TotalCaptureResult totalCaptureResult;

    public LivenessSample(long timestamp, BgraRawImage image, DeviceTiltAngles deviceTiltAngles,
            TotalCaptureResult totalCaptureResult) {
        this.timestamp = timestamp;
        this.image = image;
        this.deviceTiltAngles = deviceTiltAngles;
        this.totalCaptureResult = totalCaptureResult;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public BgraRawImage getImage() {
        return image;
    }

    public DeviceTiltAngles getDeviceTiltAngles() {
        return deviceTiltAngles;
    }

    public TotalCaptureResult getTotalCaptureResult() {
        return totalCaptureResult;
    }
}
