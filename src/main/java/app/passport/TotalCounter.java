/*
 * Counter with a fixed total and a mutable count that starts at 0.
 */
package app.passport;

public final class TotalCounter {
    public int count;
    public final int total;

    public TotalCounter(int total) {
        this.total = total;
        // total is assigned before the check, but a total of zero or less still aborts
        // construction with IllegalArgumentException.
        if (total <= 0) {
            throw new IllegalArgumentException("total count must be higher than zero");
        }
    }
}
