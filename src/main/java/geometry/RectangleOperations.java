package geometry;

public final class RectangleOperations {
    public static final RectangleOperations INSTANCE = new RectangleOperations();

    private RectangleOperations() {
    }

    /** The overlap of two rectangles; an empty rectangle (zero size) when they do not overlap. */
    public NormalizedRectangle intersect(NormalizedRectangle a, NormalizedRectangle b) {
        double left = Math.max(a.getLeft(), b.getLeft());
        double top = Math.max(a.getTop(), b.getTop());
        return new NormalizedRectangle(left, top, Math.max(left, Math.min(a.getRight(), b.getRight())), Math.max(top, Math.min(a.getBottom(), b.getBottom())));
    }
}
