package geometry;

/**
 * Rectangle in coordinates normalized to a reference area: (0, 0, 1, 1) is the whole area.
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
    public boolean equals(Object other) {
        if (!(other instanceof NormalizedRectangle)) {
            return false;
        }
        NormalizedRectangle rectangle = (NormalizedRectangle) other;
        return Double.compare(left, rectangle.left) == 0 && Double.compare(top, rectangle.top) == 0
                && Double.compare(right, rectangle.right) == 0 && Double.compare(bottom, rectangle.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Double.hashCode(left) * 31 + Double.hashCode(top)) * 31 + Double.hashCode(right)) * 31 + Double.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "NormalizedRectangle(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
