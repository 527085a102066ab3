/*
 * Image operations delegated to the sam library: rotating or flipping a YUV frame, and cropping
 * and scaling a raw image.
 */
package image;

import sam.CropRect;
import sam.ExtractionParams;
import sam.RawImage;
import settings.RotationAngle;

public interface SamAdapter {
    RawImage rotateImage(ExtractionParams extractionParams, RotationAngle rotation, boolean flipHorizontally);

    RawImage cropAndScale(RawImage rawImage, CropRect cropRect, double scaleFactor);
}
