/*
 * Singleton function object that turns one byte into a two-digit lowercase hex string.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class HexByteFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HexByteFormatter instance = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object b) {
        // The argument must be a Number, and only its low byte is formatted. A byte of -1 prints
        // as ff, and an Integer 300 prints as 2c.
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) b).byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        return format;
    }
}
