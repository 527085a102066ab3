package ranges;

public final class DoubleRanges {
    private DoubleRanges() {
    }

    /**
     * Throws IllegalArgumentException unless value lies in range, both ends included.
     */
    public static void requireInRange(double value, DoubleRange range) {
        if (!(value >= range.getMinimum() && value <= range.getMaximum())) {
            throw new IllegalArgumentException("'value' must be in the range " + range.getMinimum() + ".." + range.getMaximum() + ", was " + value + ".");
        }
    }
}
