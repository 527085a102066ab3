package app.geometry;

import geometry.NormalizedRectangle;
import image.ImageSize;
import sam.CropRect;

/** Turns a rectangle of pixels into relative coordinates of an image of a given size. */
public final class RectangleNormalizer {
    public static final RectangleNormalizer INSTANCE = new RectangleNormalizer();

    private RectangleNormalizer() {
    }

    public NormalizedRectangle toNormalized(CropRect rectangle, ImageSize size) {
        double width = size.getWidth();
        double height = size.getHeight();
        return new NormalizedRectangle(rectangle.getX() / width, rectangle.getY() / height,
                (rectangle.getX() + rectangle.getWidth()) / width, (rectangle.getY() + rectangle.getHeight()) / height);
    }
}
