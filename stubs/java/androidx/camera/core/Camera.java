package androidx.camera.core;

/** Stand-in for CameraX's Camera (AndroidX camera-core, not served): a camera bound to a lifecycle. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
