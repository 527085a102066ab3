package app.valvono;

import app.detection.DetectionPosition;
import app.document.detect.ImageParameters;
import app.maps.ArraysUtil;
import geometry.Point;
import image.BgraRawImage;
import image.ImageSize;
import java.util.List;
import recognition.DetectionMode;
import recognition.DetectionResult;
import recognition.DocumentCorners;
import recognition.DocumentDetector;
import recognition.PixelPoint;
import sam.RawImage;
import sdk.LibraryChecks;
import sdk.LibraryId;
import vision.Detector;

/**
 * Detector implementation.
 */
public final class SamDocumentDetector implements Detector {
    public static final DetectionMode detectionMode = DetectionMode.FAST_SECOND_ROUND_DETECTION;
    public final DocumentDetector samDocumentDetector;

    /**
     * @param samDocumentDetector Underlying document detector.
     */
    public SamDocumentDetector(DocumentDetector samDocumentDetector) {
        wc.m_2.e(samDocumentDetector, "samDocumentDetector");
        
        this.samDocumentDetector = samDocumentDetector;
    }

    @Override
    public final List detect(BgraRawImage bgraRawImage, int imageRotationInDegrees) {
        wc.m_2.e(bgraRawImage, "bgraRawImage");
        
        // Activation is required before any image work, so an inactive library fails before a
        // RawImage is built.
        LibraryChecks.requireActivated(LibraryId.DOCUMENT);
        RawImage rawImage = RawImage.create(bgraRawImage.getSize().getWidth(), bgraRawImage.getSize().getHeight(), bgraRawImage.getBytes());
        wc.m_2.d(rawImage, "rawImage");
        
        Detector.DetectedDocument detectedDocument = null;
        DetectionResult detectionResult = this.samDocumentDetector.detect(rawImage, SamDocumentDetector.detectionMode);
        // Normalization uses the RawImage dimensions, the same ones the detector saw.
        ImageSize imageSize = new ImageSize(rawImage.getWidth(), rawImage.getHeight());
        // A null result means no document, and the method then returns empty detections instead of
        // null.
        if(detectionResult != null) {
            double confidence = detectionResult.getConfidence();
            DocumentCorners corners = detectionResult.getCorners();
            sam.ImageParameters imageParameters = detectionResult.getImageParameters();
            
            // Corner points in pixels are converted to points normalized to the image size.
            List affineExpressions = corners.getPoints();
            // This assumes at least four corner points; fewer would throw
            // IndexOutOfBoundsException. DetectionPosition receives the points in the detector's
            // order.
            PixelPoint pixelPoint = (PixelPoint) affineExpressions.get(0);
            Point normalizedPoint = PixelPointNormalizer.toNormalizedPoint(pixelPoint, imageSize);
            PixelPoint pixelPoint2 = (PixelPoint) affineExpressions.get(1);
            Point normalizedPoint2 = PixelPointNormalizer.toNormalizedPoint(pixelPoint2, imageSize);
            PixelPoint pixelPoint3 = (PixelPoint) affineExpressions.get(2);
            Point normalizedPoint3 = PixelPointNormalizer.toNormalizedPoint(pixelPoint3, imageSize);
            PixelPoint pixelPoint4 = (PixelPoint) affineExpressions.get(3);
            Point normalizedPoint4 = PixelPointNormalizer.toNormalizedPoint(pixelPoint4, imageSize);
            
            DetectionPosition detectionPosition = 
                new DetectionPosition(normalizedPoint, normalizedPoint2, normalizedPoint3, normalizedPoint4);
            
            detectedDocument = new Detector.DetectedDocument(
                detectionPosition,
                corners.getWidthToHeightRatio(), 
                confidence,
                new ImageParameters(imageParameters)
            );
        }
        List detections;
        if(detectedDocument == null) {
            detections = ArraysUtil.emptyDetections();
        } else {
            // A null from toDetectionsOrNull also falls back to the empty detections.
            List listCopy = ArraysUtil.toDetectionsOrNull(detectedDocument);
            if(listCopy != null) {
                detections = listCopy;
            } else {
                listCopy = ArraysUtil.emptyDetections();
                detections = listCopy;
            }
        }
        
        return detections;
    }
}
