package app.document.detect;

import app.detection.DetectionPosition;
import geometry.Point;
import image.BgraRawImage;

/**
 * Quality measures of a detected document. Brightness and sharpness come from the engine. The
 * engine gives no size or hotspots measure, so they are taken here from the corners and the pixels:
 * size is the larger of the document's width and height as fractions of the image, hotspotsScore
 * the share of pixels within the document's bounds whose blue, green and red are all 250 or more.
 */
public final class ImageParameters {
    private static final int SATURATED = 250;

    private final double brightness;
    private final double sharpness;
    private final double hotspotsScore;
    private final double size;

    public ImageParameters(sam.ImageParameters imageParameters, BgraRawImage image, DetectionPosition position) {
        Point[] corners = {position.getTopLeft(), position.getTopRight(), position.getBottomRight(), position.getBottomLeft()};
        double left = 1, top = 1, right = 0, bottom = 0;
        for (Point corner : corners) {
            left = Math.min(left, corner.getX());
            top = Math.min(top, corner.getY());
            right = Math.max(right, corner.getX());
            bottom = Math.max(bottom, corner.getY());
        }
        int width = image.getSize().getWidth();
        int height = image.getSize().getHeight();
        int x0 = (int) Math.max(0, left * width), x1 = (int) Math.min(width, right * width);
        int y0 = (int) Math.max(0, top * height), y1 = (int) Math.min(height, bottom * height);
        byte[] bytes = image.getBytes();
        long saturated = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int i = 4 * (y * width + x);
                if ((bytes[i] & 255) >= SATURATED && (bytes[i + 1] & 255) >= SATURATED && (bytes[i + 2] & 255) >= SATURATED) {
                    saturated++;
                }
            }
        }
        long area = (long) Math.max(0, x1 - x0) * Math.max(0, y1 - y0);
        this.brightness = imageParameters.getBrightness();
        this.sharpness = imageParameters.getSharpness();
        this.hotspotsScore = area == 0 ? 0 : (double) saturated / area;
        this.size = Math.max(right - left, bottom - top);
    }

    public double getBrightness() {
        return brightness;
    }

    public double getSharpness() {
        return sharpness;
    }

    public double getHotspotsScore() {
        return hotspotsScore;
    }

    public double getSize() {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageParameters)) {
            return false;
        }
        ImageParameters parameters = (ImageParameters) other;
        return Double.compare(brightness, parameters.brightness) == 0 && Double.compare(sharpness, parameters.sharpness) == 0
                && Double.compare(hotspotsScore, parameters.hotspotsScore) == 0 && Double.compare(size, parameters.size) == 0;
    }

    @Override
    public int hashCode() {
        return ((Double.hashCode(brightness) * 31 + Double.hashCode(sharpness)) * 31 + Double.hashCode(hotspotsScore)) * 31 + Double.hashCode(size);
    }

    @Override
    public String toString() {
        return "ImageParameters(brightness=" + brightness + ", sharpness=" + sharpness + ", hotspotsScore=" + hotspotsScore + ", size=" + size + ")";
    }
}
