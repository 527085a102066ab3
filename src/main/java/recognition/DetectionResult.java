/*
 * Holds one document detection as three values fixed at construction: the detection score, the
 * document's corners and the image measures.
 */
package recognition;

import sam.ImageParameters;

/**
 * One detected document: the detection score (0..1), its corners and the image measures.
 */
public final class DetectionResult {
    private final double confidence;
    /**
     * The constructor stores the given corners object itself, so the caller and this result refer
     * to the same instance.
     */
    private final DocumentCorners corners;
    private final ImageParameters imageParameters;

    public DetectionResult(double confidence, DocumentCorners corners, ImageParameters imageParameters) {
        this.confidence = confidence;
        this.corners = corners;
        this.imageParameters = imageParameters;
    }

    public double getConfidence() {
        return confidence;
    }

    public DocumentCorners getCorners() {
        return corners;
    }

    public ImageParameters getImageParameters() {
        return imageParameters;
    }
}
