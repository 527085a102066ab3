package preview;

import geometry.NormalizedRectangle;
import image.ImageSize;

/**
 * How a camera image shows in the preview view: the image size as displayed (rotation applied),
 * the view size, the part of the image that the view shows, the part of the image in which faces
 * are detected (both normalized to the displayed image), and the scale from image to view pixels.
 */
public final class PreviewResult implements viewport.Preview {
    private final ImageSize imageSize;
    private final ImageSize viewSize;
    private final NormalizedRectangle visibleNormalizedRectangle;
    private final NormalizedRectangle detectionNormalizedRectangle;
    private final double detectionScale;

    public PreviewResult(ImageSize imageSize, ImageSize viewSize, NormalizedRectangle visibleNormalizedRectangle, NormalizedRectangle detectionNormalizedRectangle, double detectionScale) {
        this.imageSize = imageSize;
        this.viewSize = viewSize;
        this.visibleNormalizedRectangle = visibleNormalizedRectangle;
        this.detectionNormalizedRectangle = detectionNormalizedRectangle;
        this.detectionScale = detectionScale;
    }

    public ImageSize getImageSize() {
        return imageSize;
    }

    public ImageSize getViewSize() {
        return viewSize;
    }

    public NormalizedRectangle getVisibleNormalizedRectangle() {
        return visibleNormalizedRectangle;
    }

    public NormalizedRectangle getDetectionNormalizedRectangle() {
        return detectionNormalizedRectangle;
    }

    public double getDetectionScale() {
        return detectionScale;
    }
}
