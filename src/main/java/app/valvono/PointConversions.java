/*
 * Converts a point given as fractions of an image to whole pixel coordinates. A null point yields
 * null.
 */
package app.valvono;

import geometry.Point;
import image.ImageSize;
import recognition.PixelPoint;

public abstract class PointConversions {

    public static PixelPoint toPixelPoint(Point point, ImageSize imageSize) {
        if(point == null) {
            return null;
        }
        
        // The x fraction is multiplied by the width and rounded half up. For example, 0.5 × 641 =
        // 320.5, which rounds to 321. y is handled the same way with the height.
        int x = (int) Math.round(point.getX() * imageSize.getWidth());
        int y = (int) Math.round(point.getY() * imageSize.getHeight());
        return PixelPoint.of(x, y);
    }
}
