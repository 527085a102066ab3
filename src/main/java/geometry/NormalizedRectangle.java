package geometry;

/**
 * Rectangle in coordinates normalized to an image or a view: the whole frame is (0, 0, 1, 1).
 */
public final class NormalizedRectangle {
    private final double left;
    private final double top;
    private final double right;
    private final double bottom;

    public NormalizedRectangle(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public double getLeft() {
        return left;
    }

    public double getTop() {
        return top;
    }

    public double getRight() {
        return right;
    }

    public double getBottom() {
        return bottom;
    }

    public double getWidth() {
        return right - left;
    }

    public double getHeight() {
        return bottom - top;
    }

    @Override
    public String toString() {
        return "NormalizedRectangle(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
