/*
 * Maps each face quality failure to the string resource id of its instruction, so callers choose
 * the message by the check that failed. The values are read from R when the class loads, and the
 * private constructor keeps the class from being instantiated.
 */
package res;

import app.res.ids.R;

/** String resources of the face instructions, one a failed quality check. */
public final class Strings {
    public static final int brightnessTooHigh = R.string.face_brightness_too_high;
    public static final int brightnessTooLow = R.string.face_brightness_too_low;
    public static final int devicePitchTooHigh = R.string.face_device_pitch_too_high;
    public static final int faceNotDetected = R.string.face_not_detected;
    public static final int faceOutOfBounds = R.string.face_out_of_bounds;
    public static final int sharpnessTooLow = R.string.face_sharpness_too_low;
    public static final int sizeTooLarge = R.string.face_size_too_large;
    public static final int sizeTooSmall = R.string.face_size_too_small;

    private Strings() {
    }
}
