/*
 * Two-long arithmetic for 128-bit binary field elements, with element[0] holding the low bits. The
 * multipliers use add, copy, mulX and mulX8.
 */
package gf2m;

public class Gf2128Ops {
    public static void add(long[] element1, long[] element2, long[] result) {
        result[0] = element1[0] ^ element2[0];
        result[1] = element1[1] ^ element2[1];
    }

    public static void copy(long[] source, long[] output) {
        output[0] = source[0];
        output[1] = source[1];
    }

    public static boolean isEqual(long[] element1, long[] element2) {
        return ((((0 | (element1[0] ^ element2[0])) | (element1[1] ^ element2[1])) > 0L ? 1 : (((0 | (element1[0] ^ element2[0])) | (element1[1] ^ element2[1])) == 0L ? 0 : -1)) == 0);
    }

    public static void mulX(long[] element, long[] y) {
        long z0 = element[0];
        long z1 = element[1];
        // When the top bit of z1 shifts out, 135 (bits 0, 1, 2 and 7) is XORed into the low word
        // to reduce the result.
        long z1mask = (z1 >> 63) & 135;
        y[0] = (z0 << 1) ^ z1mask;
        y[1] = (z1 << 1) | (z0 >>> 63);
    }

    public static void mulX8(long[] element, long[] y) {
        long z0 = element[0];
        long z1 = element[1];
        long c = z1 >>> 56;
        // c is the top byte pushed out, and c times 135 is spread as shifts 0, 1, 2 and 7.
        y[0] = (c << 7) ^ ((c ^ (c << 1)) ^ (c << 2)) ^ (z0 << 8);
        y[1] = (z0 >>> 56) | (z1 << 8);
    }
}
