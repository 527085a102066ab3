package app.valvono;

import geometry.NormalizedRectangle;

/**
 * Corner penalty against the placeholder rectangle.
 */
public final class CornerMapper implements CornersPenaltyCalculator {
    public final NormalizedRectangle placeholderFace;

    public CornerMapper(NormalizedRectangle placeholderFace) {
        this.placeholderFace = placeholderFace;
    }

    public static double nonNegative(double value) {
        return Math.max(0.0d, value);
    }
}
