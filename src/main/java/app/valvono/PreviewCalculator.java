package app.valvono;

import androidx.camera.view.PreviewView;
import geometry.NormalizedRectangle;
import image.ImageSize;
import image.Rotation;

/**
 * Lays the upright camera frame into the preview view. FIT shows the whole frame; FILL shows its
 * centre, cropped to the view's aspect ratio. Detection analyses the visible part. The placeholder
 * is an ID-1 card (85.6 x 54 mm) centred in it, 90 % of its width or, if that is too tall, of its
 * height.
 */
public final class PreviewCalculator {
    private static final double CARD_RATIO = 85.6 / 54;
    private static final double PLACEHOLDER_SHARE = 0.9;

    public DocumentPreview calculate(ImageSize imageSize, ImageSize viewSize, Rotation rotation, PreviewView.ScaleType scaleType) {
        boolean quarter = rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.CLOCKWISE_270;
        double frameWidth = quarter ? imageSize.getHeight() : imageSize.getWidth();
        double frameHeight = quarter ? imageSize.getWidth() : imageSize.getHeight();
        double visibleWidth = 1;
        double visibleHeight = 1;
        if (scaleType == PreviewView.ScaleType.FILL_CENTER) {
            double excess = (frameWidth / frameHeight) / viewSize.getAspectRatio();
            if (excess > 1) {
                visibleWidth = 1 / excess;
            } else {
                visibleHeight = excess;
            }
        }
        NormalizedRectangle visible = centred(visibleWidth, visibleHeight);
        double width = PLACEHOLDER_SHARE * visibleWidth * frameWidth;
        double height = width / CARD_RATIO;
        if (height > PLACEHOLDER_SHARE * visibleHeight * frameHeight) {
            height = PLACEHOLDER_SHARE * visibleHeight * frameHeight;
            width = height * CARD_RATIO;
        }
        return new DocumentPreview(visible, visible, centred(width / frameWidth, height / frameHeight));
    }

    private static NormalizedRectangle centred(double width, double height) {
        return new NormalizedRectangle((1 - width) / 2, (1 - height) / 2, (1 + width) / 2, (1 + height) / 2);
    }
}
