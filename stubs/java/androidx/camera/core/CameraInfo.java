package androidx.camera.core;

/** Stand-in for CameraX's CameraInfo (camera-core, not served). */
public interface CameraInfo {
    /** The clockwise rotation that turns the camera's frames upright on a display at relativeRotation. */
    int getSensorRotationDegrees(int relativeRotation);
}
