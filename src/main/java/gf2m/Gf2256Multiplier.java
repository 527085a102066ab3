/*
 * Same table method as the 128-bit multiplier, for four-long 256-bit elements. precompute fills
 * 256 rows of i·H. multiply folds 32 bytes in from the top and writes the product back into its
 * argument. The table stays null until precompute runs.
 */
package gf2m;

import java.lang.reflect.Array;

public class Gf2256Multiplier implements FieldMultiplier {
    private long[][] table;

    @Override
    public void multiply(long[] element) {
        long[] z = new long[4];
        Gf2256Ops.copy(this.table[((int) (element[3] >>> 56)) & 255], z);
        // Byte 31 seeds z, so the loop covers bytes 30 down to 0; k=30 reads bits 48-55 of
        // element[3].
        for (int k = 30; k >= 0; k--) {
            Gf2256Ops.mulX8(z, z);
            int sVal = (int) (element[k >>> 3] >>> ((k & 7) << 3));
            Gf2256Ops.add(this.table[sVal & 255], z, z);
        }
        Gf2256Ops.copy(z, element);
    }

    @Override
    public void precompute(long[] element) {
        long[][] existing = this.table;
        if (existing == null) {
            this.table = (long[][]) Array.newInstance(Long.TYPE, 256, 4);
        } else if (Gf2256Ops.isEqual(element, existing[1])) {
            return;
        }
        Gf2256Ops.copy(element, this.table[1]);
        for (int n = 2; n < 256; n += 2) {
            long[][] doubleRows = this.table;
            Gf2256Ops.mulX(doubleRows[n >> 1], doubleRows[n]);
            long[][] addRows = this.table;
            Gf2256Ops.add(addRows[n], addRows[1], addRows[n + 1]);
        }
    }
}
