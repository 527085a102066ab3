/*
 * Crops a BGRA image to a rectangle given in normalized coordinates.
 */
package image;

import geometry.NormalizedRectangle;

public interface ImageCropper {
    BgraRawImage crop(BgraRawImage imageData, NormalizedRectangle normalizedRectangle);
}
