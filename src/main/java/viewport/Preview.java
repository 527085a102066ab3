package viewport;

import geometry.NormalizedRectangle;
import image.ImageSize;

/**
 * A camera image's preview as the face presenters read it (preview.PreviewResult is the one kind):
 * the detection area, the image size as displayed and the detection scale.
 */
public interface Preview {
    NormalizedRectangle getDetectionNormalizedRectangle();

    ImageSize getImageSize();

    double getDetectionScale();
}
