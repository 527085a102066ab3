/*
 * Pairs one frame's detected face with the device tilt angles, so that each check reads only the
 * part it needs through the getters. Both fields are final, and either one may be null. Equality
 * and hashing compare both fields in a null-safe way, so two frames with equal values are treated
 * as equal.
 */
package face.autocapture2;

import kotlin.jvm.internal.Intrinsics;

import detection.FaceDetection;

import geometry.DeviceTiltAngles;

/**
 * Face state sampled from a camera frame.
 */
public final class FaceAutoCaptureFrameParameters {
    /**
     * Detected face, or null when none was detected.
     */
    private final FaceDetection.DetectedFace face;

    /**
     * Device orientation angles associated with the frame.
     */
    private final DeviceTiltAngles deviceTiltAngles;

    /**
     * Neither argument is null-checked, because the checks handle null themselves.
     */
    public FaceAutoCaptureFrameParameters(final FaceDetection.DetectedFace face, final DeviceTiltAngles deviceTiltAngles) {
        this.face = face;
        this.deviceTiltAngles = deviceTiltAngles;
    }

    public final DeviceTiltAngles getDeviceTiltAngles() {
        return this.deviceTiltAngles;
    }

    public final FaceDetection.DetectedFace getFace() {
        return this.face;
    }

    @Override public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceAutoCaptureFrameParameters)) {
            return false;
        }
        FaceAutoCaptureFrameParameters faceAutoCaptureFrameParameters = (FaceAutoCaptureFrameParameters) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (Intrinsics.areEqual(this.face, faceAutoCaptureFrameParameters.face)) {
            if (Intrinsics.areEqual(this.deviceTiltAngles, faceAutoCaptureFrameParameters.deviceTiltAngles)) {
                return true;
            }
        }
        return false;
    }

    @Override public int hashCode() {
        FaceDetection.DetectedFace detectedFace = this.face;
        // A null field adds 0, so the result is 31 times the face hash plus the angles hash, for
        // example 31*7+3 = 220.
        int result = (detectedFace == null ? 0 : detectedFace.hashCode()) * 31;
        DeviceTiltAngles tiltAngles = this.deviceTiltAngles;
        return result + (tiltAngles != null ? tiltAngles.hashCode() : 0);
    }

    @Override public String toString() {
        return
        "FaceAutoCaptureFrameParameters(face=" + this.face + ", deviceTiltAngles=" + this.deviceTiltAngles +
        ")";
    }
}
