/*
 * Exercises the face-capture quality checks one at a time. Each face check must accept a centred,
 * bright and sharp face, reject a frame that breaks only its own threshold, and reject a frame
 * with no face. The device-pitch check is tested apart because it passes without a face. Building
 * a processor configuration must refuse a check whose prerequisite check is absent.
 */
package face.autocapture2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import app.image2.ImageParameters;
import detection.FaceDetection;
import face.autocapture.FaceAutoCaptureProcessor;
import facebox.FaceBox;
import geometry.DeviceTiltAngles;
import geometry.Point;

public class QualityChecksTest {
    /**
     * Builds a frame with confidence 0.5 and no tilt angles, so test frames differ only in face
     * centre, size, brightness and sharpness.
     */
    private static FaceAutoCaptureFrameParameters frame(double x, double y, double size, double brightness, double sharpness) {
        return new FaceAutoCaptureFrameParameters(new FaceDetection.DetectedFace(0.5,
                new FaceBox(new Point(x, y), size), new ImageParameters(brightness, sharpness)), null);
    }

    /**
     * Centre 0.5, size 0.18, brightness 0.5 and sharpness 0.8 sit between every pair of thresholds
     * used below (size 0.16 to 0.2, brightness 0.25 to 0.9, sharpness above 0.3), and confidence
     * 0.5 is above 0.12.
     */
    private static final FaceAutoCaptureFrameParameters GOOD = frame(0.5, 0.5, 0.18, 0.5, 0.8);
    private static final FaceAutoCaptureFrameParameters NO_FACE = new FaceAutoCaptureFrameParameters(null, null);

    @Test
    public void faceChecksFailWithoutAFaceAndOnTheirOwnMeasure() {
        // Checks and failing frames are paired by index, so both arrays must keep the same order
        // and length.
        FaceCaptureCheck[] checks = {new FaceNotDetectedCheck(0.12), new SizeTooSmallCheck(0.16), new SizeTooLargeCheck(0.2),
                new FaceOutOfBoundsCheck(0.05), new BrightnessTooLowCheck(0.25), new BrightnessTooHighCheck(0.9), new SharpnessTooLowCheck(0.3)};
        // Each frame breaks one threshold: confidence 0.1 < 0.12, size 0.15 < 0.16, size 0.21 >
        // 0.2, centre moved to x 0.2, brightness 0.2 < 0.25, brightness 0.95 > 0.9, sharpness 0.2
        // < 0.3.
        FaceAutoCaptureFrameParameters[] failing = {
                new FaceAutoCaptureFrameParameters(new FaceDetection.DetectedFace(0.1, new FaceBox(new Point(0.5, 0.5), 0.18), new ImageParameters(0.5, 0.8)), null),
                frame(0.5, 0.5, 0.15, 0.5, 0.8), frame(0.5, 0.5, 0.21, 0.5, 0.8), frame(0.2, 0.5, 0.18, 0.5, 0.8),
                frame(0.5, 0.5, 0.18, 0.2, 0.8), frame(0.5, 0.5, 0.18, 0.95, 0.8), frame(0.5, 0.5, 0.18, 0.5, 0.2)};
        for (int i = 0; i < checks.length; i++) {
            // The reason code is the assertion message, so a failure names the check involved.
            assertTrue(checks[i].getReasonCode(), checks[i].isSatisfiedBy(GOOD));
            assertFalse(checks[i].getReasonCode(), checks[i].isSatisfiedBy(failing[i]));
            assertFalse(checks[i].getReasonCode(), checks[i].isSatisfiedBy(NO_FACE));
        }
    }

    @Test
    public void pitchPassesWithoutTiltAndFailsAboveTheLimit() {
        DevicePitchTooHighCheck check = new DevicePitchTooHighCheck(30f);
        // With no tilt angles the pitch check passes, unlike every face check above.
        assertTrue(check.isSatisfiedBy(NO_FACE));
        // A pitch of -80 passes while 31 fails against the limit of 30.
        assertTrue(check.isSatisfiedBy(new FaceAutoCaptureFrameParameters(null, new DeviceTiltAngles(-80))));
        assertFalse(check.isSatisfiedBy(new FaceAutoCaptureFrameParameters(null, new DeviceTiltAngles(31))));
        // A limit of 91 degrees is refused when the check is built.
        assertThrows(IllegalArgumentException.class, () -> new DevicePitchTooHighCheck(91f));
    }

    @Test
    public void aCheckNeedsTheChecksItDependsOn() {
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () ->
                new FaceAutoCaptureProcessor.ProcessorConfiguration(List.of(new BrightnessTooLowCheck(0.25)), 2, 1000, null, null));
        // The message names the check's reason code and lists its missing dependencies in
        // brackets.
        assertEquals("Validator BRIGHTNESS_TOO_LOW has missing dependencies: [FACE_OUT_OF_BOUNDS].", error.getMessage());
    }
}
