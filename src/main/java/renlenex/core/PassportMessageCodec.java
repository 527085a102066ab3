package renlenex.core;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import wb.q_2;
import wc.Intrinsics;

/**
 * Adds two tags to the base codec: 128 for DotLibrary and 129 for RenleNexConfiguration. Each tag is
 * followed by that object's list form.
 */
final class PassportMessageCodec extends q_2 {
    public static final PassportMessageCodec instance = new PassportMessageCodec();

    private PassportMessageCodec() {
    }

    @Override
    protected Object g(byte type, ByteBuffer buffer) {
        Intrinsics.e(buffer, "buffer");
        // The tag arrives as a signed byte, so 128 reads as -128 and 129 reads as -127.
        if (type == -128) {
            Object f = f(buffer);
            List<Object> list = null;
            // A payload that is not a list decodes to null instead of failing.
            if (f instanceof List) {
                list = (List<Object>) ((List<Object>) f);
            }
            if (list != null) {
                return DotLibrary.Companion.fromList(list);
            }
            return null;
        }
        if (type != -127) {
            return super.g(type, buffer);
        }
        Object f2 = f(buffer);
        List<Object> list2 = null;
        if (f2 instanceof List) {
            list2 = (List<Object>) ((List<Object>) f2);
        }
        if (list2 != null) {
            return RenleNexConfiguration.Companion.fromList(list2);
        }
        return null;
    }

    @Override
    protected void p(ByteArrayOutputStream stream, Object value) {
        Intrinsics.e(stream, "stream");
        if (!(value instanceof DotLibrary)) {
            if (value instanceof RenleNexConfiguration) {
                stream.write(129);
                p(stream, ((RenleNexConfiguration) value).toPigeonList());
                return;
            }
            super.p(stream, value);
            return;
        }
        // The tag must be written before the list, because reading expects that order.
        stream.write(128);
        p(stream, ((DotLibrary) value).toPigeonList());
    }
}
