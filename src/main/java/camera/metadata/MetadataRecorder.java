package camera.metadata;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Map;

/**
 * Records the camera frames of one capture session; getMetadata returns what was kept, as the map
 * that a capture's content carries.
 */
public interface MetadataRecorder {
    void record(Entry entry);

    Map<String, Object> getMetadata();

    /**
     * One camera frame: its bytes, the camera's result for it (may be null), whether its bytes are
     * digested, and its time in milliseconds.
     */
    final class Entry {
        private final byte[] bytes;
        private final TotalCaptureResult captureResult;
        private final boolean shouldDigest;
        private final long timestamp;

        public Entry(byte[] bytes, TotalCaptureResult captureResult, boolean shouldDigest, long timestamp) {
            this.bytes = bytes;
            this.captureResult = captureResult;
            this.shouldDigest = shouldDigest;
            this.timestamp = timestamp;
        }

        public byte[] getBytes() {
            return bytes;
        }

        public TotalCaptureResult getCaptureResult() {
            return captureResult;
        }

        public boolean shouldDigest() {
            return shouldDigest;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
