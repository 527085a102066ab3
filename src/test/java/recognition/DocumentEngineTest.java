/*
 * Runs the "samdocument" model on synthetic card images from DocumentImages. Detection must find
 * the card's four corners, its aspect ratio and a confidence above 0.9, and rectification followed
 * by OCR must give back the drawn MRZ lines. The brightness and sharpness measures must move with
 * the card's grey and blur, and an all-black frame gives no detection.
 */
package recognition;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import image.BgraRawImage;
import java.awt.image.BufferedImage;
import java.util.List;
import org.junit.Test;
import sam.CropRect;
import sam.RawImage;

public class DocumentEngineTest {
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    /**
     * Turns the BGRA test image into the engine's RawImage with the same width, height and bytes.
     */
    private static RawImage raw(BgraRawImage image) {
        return RawImage.of(image.getSize().getWidth(), image.getSize().getHeight(), image.getBytes());
    }

    private static DetectionResult detect(BufferedImage image) {
        return ModelLoader.load("samdocument").detectDocument(raw(DocumentImages.bgra(image)), DetectionSpeed.FAST_SECOND_ROUND_DETECTION);
    }

    private static DetectionResult detect(int cardGrey, int ground, int blur) {
        return detect(DocumentImages.card(WIDTH, HEIGHT, cardGrey, ground, blur));
    }

    /** A TD3 MRZ whose lines end in runs of fillers, which Tesseract gives as symbols spanning several. */
    private static final String[] FILLER_MRZ = {
            "P<NZLSMITH<<JOHN<<<<<<<<<<<<<<<<<<<<<<<<<<<<",
            "L898902C36NZL7408122F1204159ZE184226B<<<<<10"};

    @Test
    public void detectsRectifiesAndReadsTheDocument() {
        // The same checks run for the default MRZ and for FILLER_MRZ, whose long filler runs must
        // still come back as single characters.
        for (String[] mrz : new String[][]{DocumentImages.MRZ, FILLER_MRZ}) {
            RawImage image = raw(DocumentImages.bgra(DocumentImages.card(WIDTH, HEIGHT, 215, 30, 1, mrz)));
            DetectionResult detection = ModelLoader.load("samdocument").detectDocument(image, DetectionSpeed.FAST_SECOND_ROUND_DETECTION);
            int[] box = DocumentImages.cardBox(WIDTH, HEIGHT);
            List<PixelPoint> corners = detection.getCorners().getPoints();
            // Corners are expected clockwise from top-left; for 640 x 480 the box is 128, 105,
            // 511, 374, giving (128,105), (511,105), (511,374), (128,374).
            int[][] expected = {{box[0], box[1]}, {box[2], box[1]}, {box[2], box[3]}, {box[0], box[3]}};
            for (int i = 0; i < 4; i++) {
                assertArrayEquals(expected[i], new int[]{corners.get(i).getX(), corners.get(i).getY()});
            }
            assertEquals(DocumentImages.RATIO, detection.getCorners().getWidthToHeightRatio(), 0.01);
            assertTrue(detection.getConfidence() > 0.9);

            DocumentOcr ocr = DocumentOcr.getInstance("samdocument");
            // The 852 x 600 crop has a ratio of 1.42, which matches the card's 125/88, so the
            // rectified card keeps its proportions.
            RawImage rectified = ocr.rectifyDocument(image, corners, CropRect.of(0, 0, 852, 600), 0);
            assertEquals(852, rectified.getWidth());
            FeatureModel featureModel = FeatureModel.fromBytes(new byte[]{1});
            SequencerModel sequencerModel = SequencerModel.fromBytes(new byte[]{1});
            List<RecognizedLine> lines = ocr.recognize(rectified, 0, featureModel, sequencerModel, 8, 360).getLines();
            // Only the MRZ lines come back, and each must equal the drawn text character for
            // character.
            assertEquals(mrz.length, lines.size());
            for (int i = 0; i < lines.size(); i++) {
                assertEquals(mrz[i], lines.get(i).getText());
            }
        }
    }

    @Test
    public void measuresFollowThePixels() {
        DetectionResult sharp = detect(215, 30, 1);
        // A card of grey 215 on ground 30 with no blur must fall between the brightness bounds of
        // 0.25 and 0.9 and reach a sharpness of at least 0.65.
        assertTrue(sharp.getImageParameters().getBrightness() > 0.25 && sharp.getImageParameters().getBrightness() < 0.9);
        assertTrue(sharp.getImageParameters().getSharpness() >= 0.65);
        // A card of grey 50 on ground 5 is too dark, a card of grey 252 is too bright, and a 9 x 9
        // box blur drops the sharpness below 0.65.
        assertTrue(detect(50, 5, 1).getImageParameters().getBrightness() < 0.25);
        assertTrue(detect(252, 30, 1).getImageParameters().getBrightness() > 0.9);
        assertTrue(detect(215, 30, 9).getImageParameters().getSharpness() < 0.65);
        // An all-black frame holds no card, so detection returns null.
        assertNull(detect(new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB)));
    }
}
