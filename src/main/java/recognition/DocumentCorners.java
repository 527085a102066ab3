/*
 * Pairs a detected document's corner points with its width-to-height ratio. The constructor is
 * private, so instances come only from of, which checks nothing, so the number and order of the
 * points rest on the caller.
 */
package recognition;

import java.util.List;

/**
 * The document's corners in pixels (top-left, top-right, bottom-right, bottom-left) and its
 * width-to-height ratio.
 */
public final class DocumentCorners {
    private final List<PixelPoint> points;
    private final double widthToHeightRatio;

    private DocumentCorners(List<PixelPoint> points, double widthToHeightRatio) {
        this.points = points;
        this.widthToHeightRatio = widthToHeightRatio;
    }

    public static DocumentCorners of(List<PixelPoint> points, double widthToHeightRatio) {
        return new DocumentCorners(points, widthToHeightRatio);
    }

    public List<PixelPoint> getPoints() {
        return points;
    }

    public double getWidthToHeightRatio() {
        return widthToHeightRatio;
    }
}
