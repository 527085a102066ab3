/*
 * Eight-long arithmetic for 512-bit binary field elements, with element[0] holding the lowest 64
 * bits. add and copyElement may use one array as both source and result, because each word is read
 * before it is written.
 */
package gf2m;

public class Gf2512Ops {
    public static void add(long[] element1, long[] element2, long[] result) {
        result[0] = element1[0] ^ element2[0];
        result[1] = element1[1] ^ element2[1];
        result[2] = element1[2] ^ element2[2];
        result[3] = element1[3] ^ element2[3];
        result[4] = element1[4] ^ element2[4];
        result[5] = element1[5] ^ element2[5];
        result[6] = element1[6] ^ element2[6];
        result[7] = element1[7] ^ element2[7];
    }

    public static void copyElement(long[] source, long[] output) {
        output[0] = source[0];
        output[1] = source[1];
        output[2] = source[2];
        output[3] = source[3];
        output[4] = source[4];
        output[5] = source[5];
        output[6] = source[6];
        output[7] = source[7];
    }

    public static boolean isEqual(long[] element1, long[] element2) {
        // Equality by ORing the XOR of all eight word pairs, which is zero only when every word
        // matches. Any nonzero OR, positive or negative, makes the outer comparison false.
        return ((((((((((0 | (element1[0] ^ element2[0])) | (element1[1] ^ element2[1])) | (element1[2] ^ element2[2])) | (element1[3] ^ element2[3])) | (element1[4] ^ element2[4])) | (element1[5] ^ element2[5])) | (element1[6] ^ element2[6])) | (element1[7] ^ element2[7])) > 0L ? 1 : (((((((((0 | (element1[0] ^ element2[0])) | (element1[1] ^ element2[1])) | (element1[2] ^ element2[2])) | (element1[3] ^ element2[3])) | (element1[4] ^ element2[4])) | (element1[5] ^ element2[5])) | (element1[6] ^ element2[6])) | (element1[7] ^ element2[7])) == 0L ? 0 : -1)) == 0);
    }

    public static void mulX(long[] element, long[] y) {
        long z0 = element[0];
        long z1 = element[1];
        long z2 = element[2];
        long z3 = element[3];
        long z4 = element[4];
        long z5 = element[5];
        long z6 = element[6];
        long z7 = element[7];
        // The arithmetic shift spreads the top bit of z7 across the word, so the mask is 293 (bits
        // 0, 2, 5 and 8) when that bit is set and 0 otherwise.
        long z7mask = (z7 >> 63) & 293;
        y[0] = (z0 << 1) ^ z7mask;
        // Each higher word takes the bit shifted out of the word below; the top bit of z7 leaves
        // here and comes back through the mask.
        y[1] = (z1 << 1) | (z0 >>> 63);
        y[2] = (z2 << 1) | (z1 >>> 63);
        y[3] = (z3 << 1) | (z2 >>> 63);
        y[4] = (z4 << 1) | (z3 >>> 63);
        y[5] = (z5 << 1) | (z4 >>> 63);
        y[6] = (z6 << 1) | (z5 >>> 63);
        y[7] = (z7 << 1) | (z6 >>> 63);
    }

    public static void mulX8(long[] element, long[] y) {
        long z0 = element[0];
        long z1 = element[1];
        long z2 = element[2];
        long z3 = element[3];
        long z4 = element[4];
        long z5 = element[5];
        long z6 = element[6];
        long z7 = element[7];
        // d is the byte shifted out of the top, and d times 293 is written as shifts 0, 2, 5 and
        // 8. Since d < 256, every reduction bit lands in y[0].
        long d = z7 >>> 56;
        y[0] = (d ^ (d << 2) ^ (d << 5) ^ (d << 8)) ^ (z0 << 8);
        y[1] = (z0 >>> 56) | (z1 << 8);
        y[2] = (z1 >>> 56) | (z2 << 8);
        y[3] = (z2 >>> 56) | (z3 << 8);
        y[4] = (z3 >>> 56) | (z4 << 8);
        y[5] = (z4 >>> 56) | (z5 << 8);
        y[6] = (z5 >>> 56) | (z6 << 8);
        y[7] = (z6 >>> 56) | (z7 << 8);
    }
}
