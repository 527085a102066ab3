package preview;

import androidx.camera.view.PreviewView;
import geometry.NormalizedRectangle;
import image.ImageSize;
import image.Rotation;

/**
 * Works out the preview of a camera image in a view. A FILL scale type crops the image to the
 * view's aspect ratio around its centre; FIT shows all of it. Faces are detected in the visible
 * part.
 */
public final class PreviewFactory {
    public static final Companion Companion = new Companion();
    private static final PreviewFactory instance = new PreviewFactory();

    public PreviewResult create(ImageSize imageSize, ImageSize viewSize, Rotation rotation, PreviewView.ScaleType scaleType) {
        boolean sideways = rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.CLOCKWISE_270;
        ImageSize displayed = sideways ? new ImageSize(imageSize.getHeight(), imageSize.getWidth()) : imageSize;
        double scaleX = (double) viewSize.getWidth() / displayed.getWidth();
        double scaleY = (double) viewSize.getHeight() / displayed.getHeight();
        boolean fill = scaleType.name().startsWith("FILL");
        double scale = fill ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        // Fraction of the displayed image that the view shows in each direction (1 when it fits).
        double visibleWidth = Math.min(1.0, scaleX / scale);
        double visibleHeight = Math.min(1.0, scaleY / scale);
        NormalizedRectangle visible = new NormalizedRectangle((1 - visibleWidth) / 2, (1 - visibleHeight) / 2, (1 + visibleWidth) / 2, (1 + visibleHeight) / 2);
        return new PreviewResult(displayed, viewSize, visible, visible, scale);
    }

    public static final class Companion {
        private Companion() {
        }

        public PreviewFactory getInstance() {
            return instance;
        }
    }
}
