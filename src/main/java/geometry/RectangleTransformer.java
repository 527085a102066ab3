/*
 * Expresses one normalized rectangle in the frame of another through a single stateless shared
 * instance.
 */
package geometry;

public final class RectangleTransformer {
    public static final RectangleTransformer INSTANCE = new RectangleTransformer();

    private RectangleTransformer() {
    }

    /**
     * Expresses rectangle in the coordinates of reference: the reference's own corners become
     * (0, 0) and (1, 1).
     */
    public NormalizedRectangle transform(NormalizedRectangle rectangle, NormalizedRectangle reference) {
        // Each edge is shifted by the reference's left or top and divided by its width or height,
        // so rectangle (0.3, 0.2, 0.5, 0.6) in reference (0.2, 0.2, 0.6, 0.6) gives (0.25, 0,
        // 0.75, 1).
        return new NormalizedRectangle(
                (rectangle.getLeft() - reference.getLeft()) / reference.getWidth(),
                (rectangle.getTop() - reference.getTop()) / reference.getHeight(),
                (rectangle.getRight() - reference.getLeft()) / reference.getWidth(),
                (rectangle.getBottom() - reference.getTop()) / reference.getHeight());
    }
}
