package androidx.camera.core;

import android.graphics.Rect;

import java.nio.ByteBuffer;

/** Stand-in for CameraX's ImageProxy (camera-core, not served): a camera frame. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    Rect getCropRect();

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
