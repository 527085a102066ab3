/*
 * Applies the liveness UI state to two eye image views by tinting the placeholder drawable. The
 * tint is inactive while close-up candidate selection runs without a result. Once a result exists,
 * the tint becomes active and both views are hidden. Any other state without a result leaves the
 * views untouched.
 */
package face.capture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import magnifeye.LivenessPhase;
import magnifeye.MagnifEyeUiState;
import ui.res.ColorRes;

public final class EyeImageViewHolder {
   public final int activeTint;
   public final int inactiveTint;
   public final ImageView eyeImageView;
   public final ImageView eyePlaceholderImageView;

    public EyeImageViewHolder(Context context, ImageView eyeImageView, ImageView eyePlaceholderImageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(eyeImageView, "eyeImageView");
        Intrinsics.checkNotNullParameter(eyePlaceholderImageView, "eyePlaceholderImageView");
        this.eyeImageView = eyeImageView;
        this.eyePlaceholderImageView = eyePlaceholderImageView;
        // Both tint colours are resolved once here, so a context change after construction does
        // not affect them.
        this.activeTint = ContextCompat.getColor(context, ColorRes.active);
        this.inactiveTint = ContextCompat.getColor(context, ColorRes.inactive);
   }

   public final void applyState(MagnifEyeUiState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      Drawable drawable;
      int tint;
      if (state.getResult() == null && state.getPhase() == LivenessPhase.CLOSE_UP_CANDIDATE_SELECTION) {
         drawable = this.eyePlaceholderImageView.getDrawable();
         tint = this.inactiveTint;
      } else {
         // With no result and any phase other than close-up candidate selection, nothing changes.
         if (state.getResult() == null) {
            return;
         }

         this.eyeImageView.setVisibility(View.GONE);
         this.eyePlaceholderImageView.setVisibility(View.GONE);
         // Both branches tint the placeholder's drawable, never the eye image's own drawable.
         drawable = this.eyePlaceholderImageView.getDrawable();
         tint = this.activeTint;
      }

      drawable.setTint(tint);
   }
}
