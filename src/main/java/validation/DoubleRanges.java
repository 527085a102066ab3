package validation;

public final class DoubleRanges {
    private DoubleRanges() {
    }

    /** Throws IllegalArgumentException unless the value lies in the range, bounds included. */
    public static void requireInRange(double value, DoubleRange range) {
        if (!(value >= range.getLowerBound() && value <= range.getUpperBound())) {
            throw new IllegalArgumentException("'value' must be in [" + range.getLowerBound() + ", " + range.getUpperBound() + "], was " + value + ".");
        }
    }
}
