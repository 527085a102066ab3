/*
 * Four-long arithmetic for 256-bit binary field elements, with element[0] holding the lowest bits.
 */
package gf2m;

public class Gf2256Ops {
    public static void add(long[] element1, long[] element2, long[] result) {
        result[0] = element1[0] ^ element2[0];
        result[1] = element1[1] ^ element2[1];
        result[2] = element1[2] ^ element2[2];
        result[3] = element1[3] ^ element2[3];
    }

    public static void copy(long[] source, long[] output) {
        output[0] = source[0];
        output[1] = source[1];
        output[2] = source[2];
        output[3] = source[3];
    }

    public static boolean isEqual(long[] element1, long[] element2) {
        // ORs together the XOR of every word pair. The nested comparison reduces to whether that
        // OR is zero, so a negative OR also gives false.
        return ((((((0 | (element1[0] ^ element2[0])) | (element1[1] ^ element2[1])) | (element1[2] ^ element2[2])) | (element1[3] ^ element2[3])) > 0L ? 1 : (((((0 | (element1[0] ^ element2[0])) | (element1[1] ^ element2[1])) | (element1[2] ^ element2[2])) | (element1[3] ^ element2[3])) == 0L ? 0 : -1)) == 0);
    }

    public static void mulX(long[] element, long[] y) {
        long z0 = element[0];
        long z1 = element[1];
        long z2 = element[2];
        long z3 = element[3];
        // (z3 >> 63) is all ones only when the top bit is set, so 1061 (bits 0, 2, 5 and 10) is
        // folded into the low word only on overflow.
        long z3mask = (z3 >> 63) & 1061;
        y[0] = (z0 << 1) ^ z3mask;
        y[1] = (z1 << 1) | (z0 >>> 63);
        y[2] = (z2 << 1) | (z1 >>> 63);
        y[3] = (z3 << 1) | (z2 >>> 63);
    }

    public static void mulX8(long[] element, long[] y) {
        long z0 = element[0];
        long z1 = element[1];
        long z2 = element[2];
        long z3 = element[3];
        long d = z3 >>> 56;
        // The outgoing top byte d times 1061, written as shifts 0, 2, 5 and 10.
        y[0] = (d ^ (d << 2) ^ (d << 5) ^ (d << 10)) ^ (z0 << 8);
        y[1] = (z0 >>> 56) | (z1 << 8);
        y[2] = (z1 >>> 56) | (z2 << 8);
        y[3] = (z2 >>> 56) | (z3 << 8);
    }
}
