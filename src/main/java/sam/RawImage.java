package sam;

/** An image of the native engines: width x height pixels of 4 bytes, B, G, R, A. */
public final class RawImage {
    private final int width;
    private final int height;
    private final byte[] bytes;

    private RawImage(int width, int height, byte[] bytes) {
        this.width = width;
        this.height = height;
        this.bytes = bytes;
    }

    public static RawImage of(int width, int height, byte[] bytes) {
        return new RawImage(width, height, bytes);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
