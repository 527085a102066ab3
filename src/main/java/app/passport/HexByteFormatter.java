package app.passport;

import java.util.Arrays;

public final class HexByteFormatter extends wc.n implements vc.l_2 {
    public static final HexByteFormatter instance = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    /**
     * The input must be a Number. Negative bytes print unsigned, so -1 gives "ff" and 10 gives
     * "0a".
     */
    @Override
    public final Object l(Object b) {
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) b).byteValue())}, 1));
        wc.m_2.d(format, "format(this, *args)");
        return format;
    }
}
