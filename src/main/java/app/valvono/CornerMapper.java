package app.valvono;

import geometry.NormalizedRectangle;

/**
 * Corner penalty against the placeholder rectangle.
 */
public final class CornerMapper implements CornersPenaltyCalculator {
    public final NormalizedRectangle placeholder;

    public CornerMapper(NormalizedRectangle placeholder) {
        this.placeholder = placeholder;
    }

    public static double nonNegative(double value) {
        return Math.max(0.0d, value);
    }
}
