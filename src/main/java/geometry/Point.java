package geometry;

/**
 * Point in normalized coordinates.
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

    /** The same point seen through a horizontally mirrored (front camera) preview. */
    public Point mirrored() {
        return new Point(1.0 - x, y);
    }

    /** The point in the coordinates of the given rectangle, whose own frame is (0, 0, 1, 1). */
    public Point relativeTo(NormalizedRectangle rectangle) {
        return new Point((x - rectangle.getLeft()) / rectangle.getWidth(), (y - rectangle.getTop()) / rectangle.getHeight());
    }

    @Override
    public String toString() {
        return "Point(x=" + x + ", y=" + y + ")";
    }
}
