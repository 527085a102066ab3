/*
 * Runs one synthetic card image through MRZ reading from end to end. A FeatureReader built from
 * two models read from Android resources recognizes the text lines inside a detected document.
 * TravelDocumentDetector then picks the MRZ format from those lines, and the registry's parser
 * turns them into a TD3 zone whose fields and check digits are asserted. The reader and its
 * SamDocumentCache share the same store.
 */
package app.valvono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import app.detection.DetectionPosition;
import app.document.StringIds;
import app.document.detect.ImageParameters;
import app.travel.mrz.MrzFormat;
import app.travel.mrz.Td3MachineReadableZone;
import geometry.Point;
import image.BgraRawImage;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parsing.MrzParserRegistry;
import recognition.DocumentImages;
import recognition.DocumentOcr;
import recognition.FeatureModel;
import recognition.SequencerModel;
import resource.ResourceResolver;
import vision.Detector;

/** MRZ reading behind the reader's licence check: the OCR step, the format, the parser. */
@RunWith(RobolectricTestRunner.class)
public class MrzReadingTest {
    @Test
    public void readsTheMrzOfADetectedDocument() {
        // Robolectric supplies the application's Resources, and the resolver reads both model
        // files from them.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ResourceResolver models = new ResourceResolver(resources);
        SamDocumentStore store = new SamDocumentStore(DocumentOcr.getInstance("samdocument"));
        FeatureReader reader = new FeatureReader(FeatureModel.fromBytes(models.readBytes(StringIds.featureModelId)),
                SequencerModel.fromBytes(models.readBytes(StringIds.sequencerModelId)), new SamDocumentCache(store), store);
        BgraRawImage image = DocumentImages.bgra(DocumentImages.card(640, 480, 215, 30, 1));
        int[] box = DocumentImages.cardBox(640, 480);
        // Dividing the pixel box by the 640x480 image size gives corners in the 0..1 range that
        // DetectionPosition takes; for example, a box edge at x = 64 becomes left = 0.1.
        double left = box[0] / 640.0, top = box[1] / 480.0, right = box[2] / 640.0, bottom = box[3] / 480.0;
        // Corners go clockwise from the top-left: top-left, top-right, bottom-right, bottom-left.
        DetectionPosition position = new DetectionPosition(new Point(left, top), new Point(right, top), new Point(right, bottom), new Point(left, bottom));
        Detector.DetectedDocument document = new Detector.DetectedDocument(position, 1, DocumentImages.RATIO,
                new ImageParameters(sam.ImageParameters.of(0.5, 0.5, 0.9), image, position));

        MrzLinesResult lines = reader.recognizeLines(image, document, null);
        assertEquals(Arrays.asList(DocumentImages.MRZ), lines.lines);
        // detectFormat takes the recognized lines as an ArrayList, and the lines it returns in
        // format are the ones passed to the parser below.
        MrzLineResult format = new TravelDocumentDetector().detectFormat((ArrayList) lines.lines);
        assertEquals(MrzFormat.TD3, format.travelDocumentType);
        Td3MachineReadableZone zone = MrzParserRegistry.instance.getParser().parse(format.lines, format.travelDocumentType).getTd3();
        assertEquals("L898902C3", zone.getPassportNumber().getValue());
        assertEquals("WESTERBERG", zone.getName().getPrimaryIdentifier().getValue());
        // Both the composite check digit and the date-of-birth check digit must validate, so a
        // single misread character in either field fails the test.
        assertTrue(zone.getCompositeCheckDigit().isValid() && zone.getDateOfBirth().getCheckDigit().isValid());
    }
}
