/*
 * No-argument action that loads a drawable resource, puts it into the eye placeholder image view
 * of the controller's fragment and starts its animation.
 */
package face.capture;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.res.ids.DimenIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.animation.DrawableAnimator;

/** Shows the placeholder image and animates it. */
public final class ShowPlaceholderAction extends Lambda<Object> implements Function0<Object> {
   public final EyePreviewController controller;

   public ShowPlaceholderAction(EyePreviewController controller) {
      super(0);
      this.controller = controller;
   }

   @Override
   public Object invoke() {
      EyePreviewController eyePreviewController = this.controller;
      ImageView imageView = eyePreviewController.fragment.getEyePlaceholder().eyePlaceholderImageView;
      int drawableId = DimenIds.second;
      // requireContext throws if the fragment is not attached, and a missing drawable then fails
      // the checkNotNull below.
      Drawable eyePlaceholder = ContextCompat.getDrawable(eyePreviewController.fragment.requireContext(), drawableId);
      Intrinsics.checkNotNull(eyePlaceholder);
      imageView.setImageDrawable(eyePlaceholder);
      // The drawable is set on the view before animating, so the animation plays on what is shown.
      // The animator's return value is passed back to the caller.
      return DrawableAnimator.animate$default(DrawableAnimator.INSTANCE, eyePlaceholder, null, 2, null);
   }
}
