package androidx.camera.core;

/** Stand-in for CameraX's ImageInfo (camera-core, not served). */
public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
