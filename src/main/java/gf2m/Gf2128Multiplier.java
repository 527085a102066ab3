/*
 * Multiplies 128-bit field elements in place by a fixed H. Elements are two longs, with element[0]
 * the low word. precompute builds table[i] = i·H for every byte i, and multiply folds the 16 bytes
 * in from the top, Horner style. precompute must run first, because table is null until then.
 */
package gf2m;

import java.lang.reflect.Array;

public class Gf2128Multiplier implements FieldMultiplier {
    private long[][] table;

    @Override
    public void multiply(long[] element) {
        long[] z = new long[2];
        Gf2128Ops.copy(this.table[((int) (element[1] >>> 56)) & 255], z);
        for (int k = 14; k >= 0; k--) {
            Gf2128Ops.mulX8(z, z);
            // Byte k is in word k/8 at bit 8*(k mod 8); for example, k=9 reads bits 8-15 of
            // element[1].
            int tVal = (int) (element[k >>> 3] >>> ((k & 7) << 3));
            Gf2128Ops.add(this.table[tVal & 255], z, z);
        }
        Gf2128Ops.copy(z, element);
    }

    @Override
    public void precompute(long[] element) {
        long[][] existing = this.table;
        if (existing == null) {
            this.table = (long[][]) Array.newInstance(Long.TYPE, 256, 2);
        } else if (Gf2128Ops.isEqual(element, existing[1])) {
            return;
        }
        Gf2128Ops.copy(element, this.table[1]);
        for (int n = 2; n < 256; n += 2) {
            long[][] doubleRows = this.table;
            Gf2128Ops.mulX(doubleRows[n >> 1], doubleRows[n]);
            long[][] addRows = this.table;
            Gf2128Ops.add(addRows[n], addRows[1], addRows[n + 1]);
        }
    }
}
