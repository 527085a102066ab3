/*
 * Each call converts the detection's normalized corners to pixels and has the store rectify the
 * frame to a 600-pixel-high image whose width follows the document ratio. It then asks the cache
 * for recognition and copies each recognized line's text into the result.
 */
package app.valvono;

import app.detection.DetectionPosition;
import app.travel.mrz.MrzFormat;
import image.BgraRawImage;
import image.ImageSize;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import recognition.FeatureModel;
import recognition.PixelPoint;
import recognition.RecognizedLine;
import recognition.SequencerModel;
import sam.CropRect;
import sam.RawImage;
import vision.Detector;

/**
 * Reads the text lines of a detected document: the document is rectified to a fixed height, at its
 * own width-to-height ratio, and its text recognised.
 */
public final class FeatureReader implements MrzTextRecognizer {
    /**
     * Rectified height in pixels; width derives from it, e.g. a ratio of 1.42 gives round(600 *
     * 1.42) = 852.
     */
    private static final int DOCUMENT_HEIGHT = 600;
    private static final int MAX_ROWS = 8;
    /**
     * Character limit passed to recognition: MAX_ROWS times 45, so 360.
     */
    private static final int MAX_CHARACTERS = MAX_ROWS * 45;

    private final FeatureModel featureModel;
    private final SequencerModel sequencerModel;
    private final SamDocumentCache cache;
    private final SamDocumentStore store;

    public FeatureReader(FeatureModel featureModel, SequencerModel sequencerModel, SamDocumentCache cache, SamDocumentStore store) {
        this.featureModel = featureModel;
        this.sequencerModel = sequencerModel;
        this.cache = cache;
        this.store = store;
    }

    @Override
    public MrzLinesResult recognizeLines(BgraRawImage bgraRawImage, Detector.DetectedDocument document, MrzFormat travelDocumentType) {
        ImageSize size = bgraRawImage.getSize();
        DetectionPosition position = document.getPosition();
        // This corner order (top-left, top-right, bottom-right, bottom-left) is the order rectify
        // expects.
        List<PixelPoint> corners = Arrays.asList(
                PointConversions.toPixelPoint(position.getTopLeft(), size),
                PointConversions.toPixelPoint(position.getTopRight(), size),
                PointConversions.toPixelPoint(position.getBottomRight(), size),
                PointConversions.toPixelPoint(position.getBottomLeft(), size));
        int width = (int) Math.round(DOCUMENT_HEIGHT * document.getWidthToHeightRatio());
        // The whole frame is wrapped with its width, height and bytes; the target rectangle spans
        // 0,0 to width by DOCUMENT_HEIGHT.
        RawImage rectified = store.rectify(RawImage.of(size.getWidth(), size.getHeight(), bgraRawImage.getBytes()), corners, CropRect.of(0, 0, width, DOCUMENT_HEIGHT));
        ArrayList<String> lines = new ArrayList<>();
        // Recognition goes through the cache, so an identical rectified image reuses the previous
        // result; lines keep the order getLines returns.
        for (RecognizedLine line : cache.recognize(rectified, featureModel, sequencerModel, MAX_ROWS, MAX_CHARACTERS).getLines()) {
            lines.add(line.getText());
        }
        return new MrzLinesResult(lines);
    }
}
