/*
 * Message codec for the host API. It writes the two custom types as a tag byte followed by their
 * list form and rebuilds them from that list on read. All other values are handled by
 * StandardMessageCodec.
 */
package renlenex.core;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import io.flutter.plugin.common.StandardMessageCodec;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds two tags to the base codec: 128 for DotLibrary and 129 for RenleNexConfiguration. Each tag is
 * followed by that object's list form.
 */
final class RenleNexMessageCodec extends StandardMessageCodec {
    public static final RenleNexMessageCodec instance = new RenleNexMessageCodec();

    private RenleNexMessageCodec() {
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Java bytes are signed, so tag 128 arrives here as -128 and tag 129 as -127.
        if (type == -128) {
            Object f = readValue(buffer);
            List<Object> list = null;
            // If the value after the tag is not a List, null is returned instead of throwing.
            if (f instanceof List) {
                list = (List<Object>) f;
            }
            if (list != null) {
                return DotLibrary.Companion.decode(list);
            }
            return null;
        }
        if (type != -127) {
            return super.readValueOfType(type, buffer);
        }
        Object f2 = readValue(buffer);
        List<Object> list2 = null;
        if (f2 instanceof List) {
            list2 = (List<Object>) f2;
        }
        if (list2 != null) {
            return RenleNexConfiguration.Companion.decode(list2);
        }
        return null;
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        if (!(value instanceof DotLibrary)) {
            if (value instanceof RenleNexConfiguration) {
                stream.write(129);
                // The list goes back through this override, and the base codec writes each list
                // element through writeValue, so any DotLibrary or configuration nested inside
                // gets its own tag.
                writeValue(stream, ((RenleNexConfiguration) value).toPigeonList());
                return;
            }
            super.writeValue(stream, value);
            return;
        }
        stream.write(128);
        writeValue(stream, ((DotLibrary) value).toPigeonList());
    }
}
