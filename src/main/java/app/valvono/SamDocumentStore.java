package app.valvono;

import image.SamAdapter;
import java.util.List;
import recognition.DocumentOcr;
import recognition.FeatureModel;
import recognition.PixelPoint;
import recognition.RecognitionResult;
import recognition.SequencerModel;
import sam.CropRect;
import sam.ExtractionParams;
import sam.RawImage;
import settings.RotationAngle;

/**
 * The image work of the document engine: frames turned upright, crops, rectification and text
 * recognition.
 */
public final class SamDocumentStore implements SamAdapter {
    private final DocumentOcr documentOcr;

    public SamDocumentStore(DocumentOcr documentOcr) {
        this.documentOcr = documentOcr;
    }

    @Override
    public RawImage rotateImage(ExtractionParams extractionParams, RotationAngle rotation, boolean flipHorizontally) {
        return documentOcr.rotate(extractionParams, rotation, flipHorizontally);
    }

    @Override
    public RawImage cropAndScale(RawImage rawImage, CropRect cropRect, double scaleFactor) {
        return documentOcr.resize(rawImage, cropRect, scaleFactor);
    }

    /**
     * The document within the corners (top-left, top-right, bottom-right, bottom-left), made
     * upright and straight at the target's size.
     */
    public RawImage rectify(RawImage rawImage, List<PixelPoint> corners, CropRect target) {
        return documentOcr.rectifyDocument(rawImage, corners, target, 0);
    }

    public RecognitionResult recognize(RawImage rawImage, FeatureModel featureModel, SequencerModel sequencerModel, int maxRows, int maxCharacters) {
        return documentOcr.recognize(rawImage, 0, featureModel, sequencerModel, maxRows, maxCharacters);
    }
}
