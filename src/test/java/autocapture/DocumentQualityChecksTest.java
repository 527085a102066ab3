/*
 * Tests the auto-capture checks against frames built from fake detections, where a check returning
 * true means the frame passes. document() makes a detection with a given confidence, left edge,
 * brightness and sharpness over a blank 10x10 image. frame() wraps it with no format and an empty
 * MRZ result, and mrz() wraps a passing detection with parsed TD3 lines. The file also covers how
 * ImageParameters derives size and hotspot score, and how ValidationFailureSelector reports a
 * check whose dependencies are absent.
 */
package autocapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.detection.DetectionPosition;
import app.document.detect.ImageParameters;
import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.MrzFormat;
import app.valvono.MrzRecognitionResult;
import app.valvono.ValidationFailureSelector;
import app.valvono.ValidationResult;
import geometry.Point;
import image.BgraRawImage;
import image.ImageSize;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import parsing.MrzParserRegistry;
import recognition.DocumentImages;
import vision.Detector;

public class DocumentQualityChecksTest {
    /**
     * 400 bytes are 10x10 pixels at four bytes each in BGRA; all are zero.
     */
    private static final BgraRawImage IMAGE = new BgraRawImage(new ImageSize(10, 10), new byte[400]);

    private static Detector.DetectedDocument document(double confidence, double left, double brightness, double sharpness) {
        // Only the left edge varies, while the right edge stays at 0.9 and the top and bottom at
        // 0.2 and 0.8; left = 0.01 therefore puts the document nearer the border than left = 0.1.
        DetectionPosition position = new DetectionPosition(new Point(left, 0.2), new Point(0.9, 0.2), new Point(0.9, 0.8), new Point(left, 0.8));
        return new Detector.DetectedDocument(position, confidence, 1.42, new ImageParameters(sam.ImageParameters.of(0.5, brightness, sharpness), IMAGE, position));
    }

    private static DocumentAutoCaptureFrameParameters frame(Detector.DetectedDocument document) {
        return new DocumentAutoCaptureFrameParameters(document, null, new MrzRecognitionResult(Collections.emptyList(), null));
    }

    private static DocumentAutoCaptureFrameParameters mrz(List<String> lines) {
        MachineReadableZone zone = MrzParserRegistry.instance.getParser().parse(lines, MrzFormat.TD3);
        // Uses a detection that passes every image check (confidence 1, left 0.1, brightness 0.5,
        // sharpness 0.9), so only the MRZ decides the MRZ checks.
        return new DocumentAutoCaptureFrameParameters(document(1, 0.1, 0.5, 0.9), MrzFormat.TD3, new MrzRecognitionResult(lines, zone));
    }

    @Test
    public void eachCheckFailsOnItsOwnMeasureAndWithoutADocument() {
        // Checks and failing documents are paired by index, and each failing document breaks the
        // measure of its own check only. For example, index 2 lowers brightness to 0.1 against the
        // 0.25 threshold, while the good frame's 0.5 brightness and 0.9 sharpness pass all five
        // checks.
        AutoCaptureCheck[] checks = {new DocumentNotDetectedCheck(0.9), new DocumentOutOfBoundsCheck(0.03), new BrightnessTooLowCheck(0.25),
                new BrightnessTooHighCheck(0.9), new SharpnessTooLowCheck(0.65)};
        Detector.DetectedDocument[] failing = {document(0.5, 0.1, 0.5, 0.9), document(1, 0.01, 0.5, 0.9), document(1, 0.1, 0.1, 0.9),
                document(1, 0.1, 0.95, 0.9), document(1, 0.1, 0.5, 0.3)};
        DocumentAutoCaptureFrameParameters good = frame(document(1, 0.1, 0.5, 0.9));
        // A frame with no detection, format or MRZ result must fail every check in the array.
        DocumentAutoCaptureFrameParameters none = new DocumentAutoCaptureFrameParameters(null, null, null);
        for (int i = 0; i < checks.length; i++) {
            assertTrue(checks[i].getReason(), checks[i].check(good));
            assertFalse(checks[i].getReason(), checks[i].check(frame(failing[i])));
            assertFalse(checks[i].getReason(), checks[i].check(none));
        }
    }

    @Test
    public void mrzChecksFailAFrameWithoutMrzOrWithAWrongCheckDigit() {
        AutoCaptureCheck present = new MrzNotPresentCheck(null, 1, null);
        AutoCaptureCheck valid = new MrzNotValidCheck(null, 1, null);
        DocumentAutoCaptureFrameParameters noMrz = frame(document(1, 0.1, 0.5, 0.9));
        assertFalse(present.check(noMrz));
        // An empty MRZ result passes the validity check, so only the presence check fails it.
        assertTrue(valid.check(noMrz));
        DocumentAutoCaptureFrameParameters noDocument = new DocumentAutoCaptureFrameParameters(null, null, null);
        assertFalse(present.check(noDocument));
        assertFalse(valid.check(noDocument));
        assertTrue(present.check(mrz(Arrays.asList(DocumentImages.MRZ))) && valid.check(mrz(Arrays.asList(DocumentImages.MRZ))));
        // Changes one digit inside the second line so that a check digit no longer agrees with its
        // field; the validity check must then fail.
        List<String> wrongDigit = Arrays.asList(DocumentImages.MRZ[0], DocumentImages.MRZ[1].replace("F1204159", "F1204158"));
        assertFalse(valid.check(mrz(wrongDigit)));
    }

    @Test
    public void sizeAndHotspotsComeFromTheCornersAndThePixels() {
        byte[] bytes = new byte[400];
        // The first 40 bytes are the first 10 pixels, one full top row of the 10x10 image, set to
        // 255 in every channel.
        Arrays.fill(bytes, 0, 40, (byte) 255);
        BgraRawImage glare = new BgraRawImage(new ImageSize(10, 10), bytes);
        // The box spans 0..0.4 in x and 0..0.5 in y, which is 4 by 5 pixels of the image.
        DetectionPosition position = new DetectionPosition(new Point(0, 0), new Point(0.4, 0), new Point(0.4, 0.5), new Point(0, 0.5));
        ImageParameters parameters = new ImageParameters(sam.ImageParameters.of(0.5, 0.5, 0.9), glare, position);
        // The expected 0.5 equals the larger of the box's two extents (0.5 against 0.4).
        assertEquals(0.5, parameters.getSize(), 1e-9);
        // The expected 0.2 equals 4 white pixels of the top row out of the 20 pixels the box
        // covers.
        assertEquals(0.2, parameters.getHotspotsScore(), 1e-9);
    }

    @Test
    public void aCheckNeedsTheChecksItDependsOn() {
        ValidationResult missing = ValidationFailureSelector.selectFailure(List.of(new DocumentNotDetectedCheck(0.9), new SharpnessTooLowCheck(0.65)));
        assertEquals("SHARPNESS_TOO_LOW", missing.getFailedValidatorIdentifier());
        assertEquals(Collections.singleton("DOCUMENT_OUT_OF_BOUNDS"), missing.getMissingValidatorIdentifiers());
        assertEquals(null, ValidationFailureSelector.selectFailure(List.of(new DocumentOutOfBoundsCheck(0.03), new SharpnessTooLowCheck(0.65))).getFailedValidatorIdentifier());
    }
}
