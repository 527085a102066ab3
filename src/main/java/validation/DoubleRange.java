package validation;

import java.io.Serializable;

/**
 * Closed interval [lowerBound, upperBound].
 */
public final class DoubleRange implements Serializable {
    private final double lowerBound;
    private final double upperBound;

    public DoubleRange(double lowerBound, double upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    public double getLowerBound() {
        return lowerBound;
    }

    public double getUpperBound() {
        return upperBound;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DoubleRange && ((DoubleRange) obj).lowerBound == lowerBound && ((DoubleRange) obj).upperBound == upperBound;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(lowerBound) * 31 + Double.hashCode(upperBound);
    }

    @Override
    public String toString() {
        return "DoubleRange(lowerBound=" + lowerBound + ", upperBound=" + upperBound + ")";
    }
}
