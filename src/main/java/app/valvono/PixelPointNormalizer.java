package app.valvono;

import geometry.Point;
import image.ImageSize;
import recognition.PixelPoint;

/**
 * The inverse of PointConversions: a pixel point as a fraction of the image size.
 */
public final class PixelPointNormalizer {
    private PixelPointNormalizer() {
    }

    public static Point toNormalizedPoint(PixelPoint pixelPoint, ImageSize imageSize) {
        return new Point((double) pixelPoint.getX() / imageSize.getWidth(), (double) pixelPoint.getY() / imageSize.getHeight());
    }
}
