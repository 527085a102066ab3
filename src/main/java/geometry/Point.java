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
