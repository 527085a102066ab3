package face.capture;

import face.autocapture2.FaceAutoCaptureReason;
import res.Strings;

import java.util.Map;

public abstract class ValidatorMessages {
    /**
     * One message per reason code. A reason missing from this map has no message to show.
     */
    public static final Map validatorMessageMap = lc.c0_2.g(
            kc.s_2.a(FaceAutoCaptureReason.BRIGHTNESS_TOO_HIGH, Strings.brightnessTooHigh),
            kc.s_2.a(FaceAutoCaptureReason.BRIGHTNESS_TOO_LOW, Strings.brightnessTooLow),
            kc.s_2.a(FaceAutoCaptureReason.DEVICE_PITCH_TOO_HIGH, Strings.devicePitchTooHigh),
            kc.s_2.a(FaceAutoCaptureReason.FACE_NOT_DETECTED, Strings.faceNotDetected),
            kc.s_2.a(FaceAutoCaptureReason.FACE_OUT_OF_BOUNDS, Strings.faceOutOfBounds),
            kc.s_2.a(FaceAutoCaptureReason.SHARPNESS_TOO_LOW, Strings.sharpnessTooLow),
            kc.s_2.a(FaceAutoCaptureReason.SIZE_TOO_LARGE, Strings.sizeTooLarge),
            kc.s_2.a(FaceAutoCaptureReason.SIZE_TOO_SMALL, Strings.sizeTooSmall));
}
