/*
 * Holds int constants, each the Android string resource id of the instruction for one failure
 * reason, so callers pass an id and the shown text comes from the app's string resources. The
 * private constructor keeps the class from being instantiated.
 */
package app.document;

/**
 * The instruction shown for each capture failure reason.
 */
public final class FailureMessage {
    /**
     * Each constant holds a resource id, not text, so comparing two constants compares ids.
     */
    public static final int BRIGHTNESS_TOO_HIGH = R.string.document_brightness_too_high;
    public static final int BRIGHTNESS_TOO_LOW = R.string.document_brightness_too_low;
    public static final int DOCUMENT_DOES_NOT_FIT_PLACEHOLDER = R.string.document_does_not_fit_placeholder;
    public static final int DOCUMENT_NOT_DETECTED = R.string.document_not_detected;
    public static final int DOCUMENT_OUT_OF_BOUNDS = R.string.document_out_of_bounds;
    public static final int HOTSPOTS_SCORE_TOO_HIGH = R.string.document_hotspots_score_too_high;
    public static final int MRZ_NOT_PRESENT = R.string.document_mrz_not_present;
    public static final int MRZ_NOT_VALID = R.string.document_mrz_not_valid;
    public static final int SHARPNESS_TOO_LOW = R.string.document_sharpness_too_low;
    public static final int SIZE_TOO_SMALL = R.string.document_size_too_small;

    private FailureMessage() {
    }
}
