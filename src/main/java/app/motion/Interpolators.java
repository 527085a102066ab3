/*
 * Shared TimeInterpolator instances and linear interpolation helpers for animations. clampedLerp
 * rescales a value from an input range before calling lerp, and lerpInt rounds only the
 * interpolated offset.
 */
package app.motion;

import android.animation.TimeInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import easing.EmphasizedCurve;

public class Interpolators {
    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolator EMPHASIZED_INTERPOLATOR = new EmphasizedCurve();
    public static final TimeInterpolator ANTICIPATE_INTERPOLATOR = new AnticipateInterpolator();
    public static final TimeInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * amount 0 gives start and amount 1 gives stop; values outside [0, 1] extrapolate. Example:
     * lerp(10, 20, 0.25) = 10 + 10 × 0.25 = 12.5.
     */
    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    // Maps value from [rangeStart, rangeEnd] onto [start, stop], clamped at both ends.
    public static float clampedLerp(float start, float stop, float rangeStart, float rangeEnd, float value) {
        // Checking both ends first also avoids dividing by zero when rangeStart equals rangeEnd,
        // because any value then takes one of these branches. Example: range [0, 100] onto [0, 1]
        // with value 25 gives lerp(0, 1, 0.25) = 0.25.
        if (value <= rangeStart) {
            return start;
        } else if (value >= rangeEnd) {
            return stop;
        } else {
            return lerp(start, stop, (value - rangeStart) / (rangeEnd - rangeStart));
        }
    }

    public static int lerpInt(int a, int b, float t) {
        // Example: lerpInt(0, 10, 0.26) = 0 + round(2.6) = 3; t outside [0, 1] extrapolates.
        return a + Math.round(t * (b - a));
    }
}
