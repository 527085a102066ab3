package sam;

/** A camera frame to be turned into an upright image: its size, format and bytes. */
public final class ExtractionParams {
    private final int width;
    private final int height;
    private final YuvFormat format;
    private final byte[] data;

    private ExtractionParams(int width, int height, YuvFormat format, byte[] data) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.data = data;
    }

    public static ExtractionParams of(int width, int height, YuvFormat format, byte[] data) {
        return new ExtractionParams(width, height, format, data);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public YuvFormat getFormat() {
        return format;
    }

    public byte[] getData() {
        return data;
    }

    /** Frame formats, with the value that the native calls take (Android's ImageFormat value). */
    public enum YuvFormat {
        NV21(17);

        private final int nativeValue;

        YuvFormat(int nativeValue) {
            this.nativeValue = nativeValue;
        }

        public int getNativeValue() {
            return nativeValue;
        }
    }
}
