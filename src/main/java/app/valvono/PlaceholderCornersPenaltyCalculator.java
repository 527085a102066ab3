/*
 * Keeps the placeholder rectangle for corner scoring and offers nonNegative, which clamps a value
 * at zero.
 */
package app.valvono;

import geometry.NormalizedRectangle;

/**
 * Corner penalty against the placeholder rectangle.
 */
public final class PlaceholderCornersPenaltyCalculator implements CornersPenaltyCalculator {
    public final NormalizedRectangle placeholder;

    public PlaceholderCornersPenaltyCalculator(NormalizedRectangle placeholder) {
        this.placeholder = placeholder;
    }

    /**
     * For example, -0.2 gives 0.0, while 0.3 stays 0.3.
     */
    public static double nonNegative(double value) {
        return Math.max(0.0d, value);
    }
}
