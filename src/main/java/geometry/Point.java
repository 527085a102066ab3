package geometry;

/**
 * Immutable point, in normalized (0..1) or pixel coordinates as its user decides.
 */
public final class Point {
    private final double x;
    private final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /** The point mirrored left to right, as the front camera shows it; for normalized points. */
    public Point mirrored() {
        return new Point(1 - x, y);
    }

    /** This normalized point in the coordinates of the given rectangle (0 at its left or top edge, 1 at its right or bottom). */
    public Point relativeTo(NormalizedRectangle rectangle) {
        return new Point((x - rectangle.getLeft()) / rectangle.getWidth(), (y - rectangle.getTop()) / rectangle.getHeight());
    }

    public Point copy() {
        return new Point(x, y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point && Double.compare(x, ((Point) other).x) == 0 && Double.compare(y, ((Point) other).y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "Point(x=" + x + ", y=" + y + ")";
    }
}
