/*
 * A test ImageProxy that is also its own ImageInfo, reporting a fixed size, the YUV_420_888
 * format, a zero timestamp and zero rotation. After close(), the format, width and height getters
 * throw IllegalStateException. getCropRect throws too, because it reads the width and height.
 * getPlanes always throws, so no pixels can be read from it.
 */
package camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

/** A frame that, like a camera image, can't be read once it is closed. */
public final class CameraFrame implements ImageProxy, ImageInfo {
    private final int width;
    private final int height;
    /**
     * Public and mutable, so anyone holding the frame can read the flag or reset it.
     */
    public boolean closed;

    public CameraFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the value unchanged while the frame is open; this guard is what makes the getters
     * fail after close.
     */
    private int open(int value) {
        if (closed) {
            throw new IllegalStateException("Image is already closed");
        }
        return value;
    }

    @Override public void close() { closed = true; }
    @Override public Rect getCropRect() { return new Rect(0, 0, getWidth(), getHeight()); }
    @Override public int getFormat() { return open(ImageFormat.YUV_420_888); }
    @Override public int getWidth() { return open(width); }
    @Override public int getHeight() { return open(height); }
    @Override public PlaneProxy[] getPlanes() { throw new UnsupportedOperationException(); }
    @Override public ImageInfo getImageInfo() { return this; }
    @Override public long getTimestamp() { return 0; }
    @Override public int getRotationDegrees() { return 0; }
}
