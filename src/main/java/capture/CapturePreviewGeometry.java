package capture;

import geometry.NormalizedRectangle;

/**
 * Where the face placeholder lies on the preview (normalized to the image) and its size relative
 * to the view.
 */
public final class CapturePreviewGeometry {
    private final NormalizedRectangle placeholder;
    private final double placeholderSize;

    public CapturePreviewGeometry(NormalizedRectangle placeholder, double placeholderSize) {
        this.placeholder = placeholder;
        this.placeholderSize = placeholderSize;
    }

    public NormalizedRectangle getPlaceholder() {
        return placeholder;
    }

    public double getPlaceholderSize() {
        return placeholderSize;
    }
}
