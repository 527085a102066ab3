/*
 * Static lookup from a face auto-capture reason to the string resource shown for it. There are
 * eight entries, so any other reason has no entry and a lookup returns null.
 */
package face.capture;

import face.autocapture2.FaceAutoCaptureReason;
import res.Strings;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class ValidatorMessages {
    public static final Map validatorMessageMap = MapsKt.mapOf(
            TuplesKt.to(FaceAutoCaptureReason.BRIGHTNESS_TOO_HIGH, Strings.brightnessTooHigh),
            TuplesKt.to(FaceAutoCaptureReason.BRIGHTNESS_TOO_LOW, Strings.brightnessTooLow),
            TuplesKt.to(FaceAutoCaptureReason.DEVICE_PITCH_TOO_HIGH, Strings.devicePitchTooHigh),
            TuplesKt.to(FaceAutoCaptureReason.FACE_NOT_DETECTED, Strings.faceNotDetected),
            TuplesKt.to(FaceAutoCaptureReason.FACE_OUT_OF_BOUNDS, Strings.faceOutOfBounds),
            TuplesKt.to(FaceAutoCaptureReason.SHARPNESS_TOO_LOW, Strings.sharpnessTooLow),
            TuplesKt.to(FaceAutoCaptureReason.SIZE_TOO_LARGE, Strings.sizeTooLarge),
            TuplesKt.to(FaceAutoCaptureReason.SIZE_TOO_SMALL, Strings.sizeTooSmall));
}
