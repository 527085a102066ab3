/*
 * Measures the straight-line distance between two points, which Geometry.pointTowards divides by
 * to scale its step.
 */
package geometry;

/**
 * Line segment between two points.
 */
public final class Segment {
    private final Point start;
    private final Point end;

    public Segment(Point start, Point end) {
        this.start = start;
        this.end = end;
    }

    public double length() {
        // For example, (0, 0) to (3, 4) gives 5.
        return Math.hypot(end.getX() - start.getX(), end.getY() - start.getY());
    }
}
