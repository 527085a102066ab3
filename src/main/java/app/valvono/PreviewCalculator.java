package app.valvono;

import androidx.camera.view.PreviewView;
import geometry.NormalizedRectangle;
import image.ImageSize;
import image.Rotation;
import preview.PreviewFactory;
import preview.PreviewResult;

/**
 * Lays the upright camera frame into the preview view as PreviewFactory does (FIT shows the whole
 * frame; FILL its centre). Detection analyses the visible part. The placeholder
 * is an ID-1 card (85.6 x 54 mm) centred in it, 90 % of its width or, if that is too tall, of its
 * height.
 */
public final class PreviewCalculator {
    private static final double CARD_RATIO = 85.6 / 54;
    private static final double PLACEHOLDER_SHARE = 0.9;

    public DocumentPreview calculate(ImageSize imageSize, ImageSize viewSize, Rotation rotation, PreviewView.ScaleType scaleType) {
        PreviewResult frame = PreviewFactory.Companion.getInstance().create(imageSize, viewSize, rotation, scaleType);
        NormalizedRectangle visible = frame.getVisibleNormalizedRectangle();
        double frameWidth = frame.getImageSize().getWidth();
        double frameHeight = frame.getImageSize().getHeight();
        double width = PLACEHOLDER_SHARE * visible.getWidth() * frameWidth;
        double height = width / CARD_RATIO;
        if (height > PLACEHOLDER_SHARE * visible.getHeight() * frameHeight) {
            height = PLACEHOLDER_SHARE * visible.getHeight() * frameHeight;
            width = height * CARD_RATIO;
        }
        return new DocumentPreview(visible, visible, centred(width / frameWidth, height / frameHeight));
    }

    private static NormalizedRectangle centred(double width, double height) {
        return new NormalizedRectangle((1 - width) / 2, (1 - height) / 2, (1 + width) / 2, (1 + height) / 2);
    }
}
