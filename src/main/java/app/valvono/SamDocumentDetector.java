/*
 * Adapts a lower-level DocumentDetector to the Detector interface. It checks activation, wraps the
 * BGRA bytes as a RawImage, runs one detection in a fixed speed mode and turns the four pixel
 * corners into points normalized to the image size. The result is a list that is empty when
 * nothing was found and holds one DetectedDocument otherwise.
 */
package app.valvono;

import app.detection.DetectionPosition;
import app.document.detect.ImageParameters;
import geometry.Point;
import image.BgraRawImage;
import image.ImageSize;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import recognition.DetectionSpeed;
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
    /**
     * Every call uses this one detection speed. No caller can choose another.
     */
    public static final DetectionSpeed detectionMode = DetectionSpeed.FAST_SECOND_ROUND_DETECTION;
    public final DocumentDetector samDocumentDetector;

    /**
     * @param samDocumentDetector Underlying document detector.
     */
    public SamDocumentDetector(DocumentDetector samDocumentDetector) {
        Intrinsics.checkNotNullParameter(samDocumentDetector, "samDocumentDetector");
        
        this.samDocumentDetector = samDocumentDetector;
    }

    @Override
    public final List detect(BgraRawImage bgraRawImage, int imageRotationInDegrees) {
        Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
        
        // Activation is required before any image work happens.
        LibraryChecks.requireActivated(LibraryId.DOCUMENT);
        RawImage rawImage = RawImage.of(bgraRawImage.getSize().getWidth(), bgraRawImage.getSize().getHeight(), bgraRawImage.getBytes());
        Intrinsics.checkNotNullExpressionValue(rawImage, "rawImage");
        
        Detector.DetectedDocument detectedDocument = null;
        DetectionResult detectionResult = this.samDocumentDetector.detectDocument(rawImage, SamDocumentDetector.detectionMode);
        // The normalization divisor comes from the RawImage dimensions, which were taken from
        // bgraRawImage.
        ImageSize imageSize = new ImageSize(rawImage.getWidth(), rawImage.getHeight());
        // A null result means no document was found and leads to the empty list below.
        if(detectionResult != null) {
            double confidence = detectionResult.getConfidence();
            DocumentCorners corners = detectionResult.getCorners();
            sam.ImageParameters imageParameters = detectionResult.getImageParameters();
            
            // Corner points in pixels are converted to points normalized to the image size.
            List affineExpressions = corners.getPoints();
            // The first four corner points are used in the order the detector returns them. get(3)
            // throws if fewer than four are present.
            PixelPoint pixelPoint = (PixelPoint) affineExpressions.get(0);
            Point normalizedPoint = PixelPointNormalizer.toNormalizedPoint(pixelPoint, imageSize);
            PixelPoint pixelPoint2 = (PixelPoint) affineExpressions.get(1);
            Point normalizedPoint2 = PixelPointNormalizer.toNormalizedPoint(pixelPoint2, imageSize);
            PixelPoint pixelPoint3 = (PixelPoint) affineExpressions.get(2);
            Point normalizedPoint3 = PixelPointNormalizer.toNormalizedPoint(pixelPoint3, imageSize);
            PixelPoint pixelPoint4 = (PixelPoint) affineExpressions.get(3);
            Point normalizedPoint4 = PixelPointNormalizer.toNormalizedPoint(pixelPoint4, imageSize);
            
            // The corner order is passed unchanged into DetectionPosition.
            DetectionPosition detectionPosition = 
                new DetectionPosition(normalizedPoint, normalizedPoint2, normalizedPoint3, normalizedPoint4);
            
            // The same detectionPosition is stored on the document and inside ImageParameters,
            // alongside the detector's own parameters and the source image.
            detectedDocument = new Detector.DetectedDocument(
                detectionPosition,
                confidence,
                corners.getWidthToHeightRatio(),
                new ImageParameters(imageParameters, bgraRawImage, detectionPosition)
            );
        }
        // The caller receives an empty list or a list of exactly one detection.
        List detections;
        if(detectedDocument == null) {
            detections = CollectionsKt.emptyList();
        } else {
            List listCopy = CollectionsKt.listOf(detectedDocument);
            if(listCopy != null) {
                detections = listCopy;
            } else {
                listCopy = CollectionsKt.emptyList();
                detections = listCopy;
            }
        }
        
        return detections;
    }
}
