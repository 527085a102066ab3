/*
 * Wraps a model's bytes and copies them into native memory for a JNA call. The constructor rejects
 * null or empty arrays with IllegalArgumentException, so toByteReference always has at least one
 * byte to allocate.
 */
package recognition;

import com.sun.jna.Memory;
import com.sun.jna.ptr.ByteByReference;

/**
 * Feature model used in process of document recognition.
 */
public final class FeatureModel {
    private final byte[] bytes;

    private FeatureModel(final byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("'bytes' must not be null");
        }
        if (bytes.length == 0) {
            throw new IllegalArgumentException("'bytes.length' must not be 0");
        }
        this.bytes = bytes;
    }

    public static FeatureModel fromBytes(final byte[] bytes) {
        return new FeatureModel(bytes);
    }

    public ByteByReference toByteReference() {
        // Each call allocates fresh native memory and copies every byte from offset 0, so the
        // reference points at the model's first byte.
        final Memory memory = new Memory(bytes.length);
        memory.write(0, bytes, 0, bytes.length);
        final ByteByReference byteByReference = new ByteByReference();
        byteByReference.setPointer(memory);
        return byteByReference;
    }
}
