package geometry;

public final class Geometry {
    public static final Geometry instance = new Geometry();

    private Geometry() {
    }

    /**
     * The point at the given distance from `from` on the way to `to`.
     */
    public Point pointTowards(Point from, Point to, double distance) {
        double length = new Segment(from, to).length();
        return new Point(from.getX() + (to.getX() - from.getX()) * distance / length, from.getY() + (to.getY() - from.getY()) * distance / length);
    }
}
