/*
 * Eight-long version of the table multiplier, for 512-bit elements. precompute stores i·H for each
 * byte i and skips the rebuild when H matches row 1. multiply folds the 64 bytes in from the top
 * and overwrites its argument. precompute must be called before multiply.
 */
package gf2m;

import java.lang.reflect.Array;

public class Gf2512Multiplier implements FieldMultiplier {
    private long[][] table;

    @Override
    public void multiply(long[] element) {
        long[] z = new long[8];
        Gf2512Ops.copyElement(this.table[((int) (element[7] >>> 56)) & 255], z);
        for (int k = 62; k >= 0; k--) {
            Gf2512Ops.mulX8(z, z);
            int aVal = (int) (element[k >>> 3] >>> ((k & 7) << 3));
            Gf2512Ops.add(this.table[aVal & 255], z, z);
        }
        Gf2512Ops.copyElement(z, element);
    }

    @Override
    public void precompute(long[] element) {
        long[][] existing = this.table;
        if (existing == null) {
            this.table = (long[][]) Array.newInstance(Long.TYPE, 256, 8);
        } else if (Gf2512Ops.isEqual(element, existing[1])) {
            return;
        }
        Gf2512Ops.copyElement(element, this.table[1]);
        // Row 0 is left zero from allocation; row n is row n/2 times x, and row n+1 is that plus
        // H.
        for (int n = 2; n < 256; n += 2) {
            long[][] doubleRows = this.table;
            Gf2512Ops.mulX(doubleRows[n >> 1], doubleRows[n]);
            long[][] addRows = this.table;
            Gf2512Ops.add(addRows[n], addRows[1], addRows[n + 1]);
        }
    }
}
