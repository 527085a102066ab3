package app.geometry;

import geometry.NormalizedRectangle;
import image.ImageSize;
import sam.CropRect;

/** Turns a rectangle in relative coordinates into the pixels that it covers in an image of a given size. */
public final class RectangleDenormalizer {
    public static final RectangleDenormalizer INSTANCE = new RectangleDenormalizer();

    private RectangleDenormalizer() {
    }

    public CropRect toPixelRectangle(NormalizedRectangle rectangle, ImageSize size) {
        int left = (int) Math.round(rectangle.getLeft() * size.getWidth());
        int top = (int) Math.round(rectangle.getTop() * size.getHeight());
        int right = (int) Math.round(rectangle.getRight() * size.getWidth());
        int bottom = (int) Math.round(rectangle.getBottom() * size.getHeight());
        return CropRect.of(left, top, right - left, bottom - top);
    }
}
