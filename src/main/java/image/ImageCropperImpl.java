/*
 * Crops in four steps: it rebuilds the BGRA image as a sam RawImage, turns the normalized
 * rectangle into a pixel CropRect against the image's size, has the adapter crop with a scale
 * factor of 1.0, and wraps the result back as a BgraRawImage through RawImageFactory.
 */
package image;

import app.geometry.RectangleDenormalizer;
import geometry.NormalizedRectangle;
import sam.CropRect;
import sam.RawImage;

public final class ImageCropperImpl implements ImageCropper {
    private final SamAdapter samAdapter;

    public ImageCropperImpl(SamAdapter samAdapter) {
        this.samAdapter = samAdapter;
    }

    private final BgraRawImage cropRawImage(RawImage rawImage, CropRect cropRect) {
        SamAdapter adapter = this.samAdapter;
        // Because 1.0 is passed as the scale factor, this call only crops and asks for no rescale.
        RawImage croppedRawImage = adapter.cropAndScale(rawImage, cropRect, 1.0);

        return RawImageFactory.INSTANCE.fromRawImage(croppedRawImage);
    }

    @Override
    public BgraRawImage crop(BgraRawImage bgraRawImage, NormalizedRectangle normalizedRectangle) {
        RawImage rawImage = RawImage.of(bgraRawImage.getSize().getWidth(), bgraRawImage.getSize().getHeight(), bgraRawImage.getBytes());
        CropRect cropRect = RectangleDenormalizer.INSTANCE.toPixelRectangle(normalizedRectangle, bgraRawImage.getSize());
        return cropRawImage(rawImage, cropRect);
    }
}
