/*
 * Holds a non-empty model byte array. Each toByteReference call copies it into newly allocated
 * native memory, wrapped in a ByteByReference for the native recognizer. toString shows only the
 * array length.
 */
package recognition;

import com.sun.jna.Memory;
import com.sun.jna.ptr.ByteByReference;

/**
 * Document sequencer used in process of document recognition.
 */
public final class SequencerModel {
    /**
     * The caller's array is kept as passed, so changes made to it afterwards appear in later
     * native copies.
     */
    private final byte[] bytes;

    private SequencerModel(final byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("'bytes' must not be null");
        }
        if (bytes.length == 0) {
            throw new IllegalArgumentException("'bytes.length' must not be 0");
        }
        this.bytes = bytes;
    }

    public static SequencerModel fromBytes(final byte[] bytes) {
        return new SequencerModel(bytes);
    }

    public ByteByReference toByteReference() {
        // Each call allocates fresh native memory; the returned reference holds the pointer to
        // that copy.
        final Memory memory = new Memory(bytes.length);
        memory.write(0, bytes, 0, bytes.length);
        final ByteByReference byteByReference = new ByteByReference();
        byteByReference.setPointer(memory);
        return byteByReference;
    }

    @Override
    public String toString() {
        return "SequencerModel{" +
                "bytes.length=" + bytes.length +
                '}';
    }
}
