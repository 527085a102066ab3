/*
 * An immutable rectangle of four ints built through of, which checks nothing. Negative or zero
 * sizes, or a rectangle lying outside the image, pass unchanged to whatever reads the getters.
 */
package sam;

/** A rectangle of pixels: its top-left corner, width and height. */
public final class CropRect {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    private CropRect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static CropRect of(int x, int y, int width, int height) {
        return new CropRect(x, y, width, height);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
