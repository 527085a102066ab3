/*
 * An immutable pair of integer pixel coordinates built through of, with a readable form such as
 * PixelPoint(x=3, y=4).
 */
package recognition;

/**
 * A point in pixels of an image.
 */
public final class PixelPoint {
    private final int x;
    private final int y;

    private PixelPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static PixelPoint of(int x, int y) {
        return new PixelPoint(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        return "PixelPoint(x=" + x + ", y=" + y + ")";
    }
}
