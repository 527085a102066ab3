/*
 * Acts as a no-argument function that loads the preview drawable into the presenter's eye
 * placeholder image view, starts an animation on that drawable, and returns whatever the animator
 * returns. It calls requireContext, so the presenter's fragment must be attached when it runs.
 */
package face.capture;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import res.Drawables;
import ui.animation.DrawableAnimator;

public final class PreviewImageLoader extends Lambda<Object> implements Function0<Object> {
    public final EyePreviewController presenter;

    public PreviewImageLoader(EyePreviewController presenter) {
        // Arity 0, matching Function0.
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        EyePreviewController presenter = this.presenter;
        ImageView imageView = presenter.fragment.getEyePlaceholder().eyeImageView;
        int drawableId = Drawables.previewImage;
        Drawable drawable = ContextCompat.getDrawable(presenter.fragment.requireContext(), drawableId);
        imageView.setImageDrawable(drawable);
        // Animates the same drawable instance that was just set on the view.
        return DrawableAnimator.animate$default(DrawableAnimator.INSTANCE, drawable, null, 2, null);
    }
}
