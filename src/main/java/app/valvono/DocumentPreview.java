package app.valvono;

import geometry.NormalizedRectangle;

/**
 * How camera frames meet the preview view, in coordinates normalized to the upright frame: the part
 * of the frame that the view shows, the part that detection analyses, and the placeholder the
 * document is to fit in.
 */
public final class DocumentPreview {
    public final NormalizedRectangle placeholderNormalizedRectangle;
    private final NormalizedRectangle visibleNormalizedRectangle;
    private final NormalizedRectangle detectionNormalizedRectangle;

    public DocumentPreview(NormalizedRectangle visibleNormalizedRectangle, NormalizedRectangle detectionNormalizedRectangle, NormalizedRectangle placeholderNormalizedRectangle) {
        this.visibleNormalizedRectangle = visibleNormalizedRectangle;
        this.detectionNormalizedRectangle = detectionNormalizedRectangle;
        this.placeholderNormalizedRectangle = placeholderNormalizedRectangle;
    }

    public NormalizedRectangle getVisibleNormalizedRectangle() {
        return visibleNormalizedRectangle;
    }

    public NormalizedRectangle getDetectionNormalizedRectangle() {
        return detectionNormalizedRectangle;
    }
}
