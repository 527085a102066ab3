package camera.metadata;

/**
 * The SHA-1 digest of a recorded frame and the frame's time in milliseconds.
 */
public final class FrameDigest {
    private final byte[] digest;
    private final long timestamp;

    public FrameDigest(byte[] digest, long timestamp) {
        this.digest = digest;
        this.timestamp = timestamp;
    }

    public byte[] getDigest() {
        return digest;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
