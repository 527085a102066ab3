/*
 * Contract for multiplying in place by a fixed element that is first given to precompute.
 */
package gf2m;

public interface FieldMultiplier {
    void multiply(long[] element);

    void precompute(long[] element);
}
