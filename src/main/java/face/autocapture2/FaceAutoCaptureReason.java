package face.autocapture2;

/**
 * Canonical reasons emitted when a capture attempt is blocked.
 */
public enum FaceAutoCaptureReason {
    /**
     * The constant names match the reasonCode strings the checks return. Renaming one breaks that
     * match.
     */
    BRIGHTNESS_TOO_HIGH,
    BRIGHTNESS_TOO_LOW,
    DEVICE_PITCH_TOO_HIGH,
    FACE_NOT_DETECTED,
    FACE_OUT_OF_BOUNDS,
    SHARPNESS_TOO_LOW,
    SIZE_TOO_LARGE,
    SIZE_TOO_SMALL
}
