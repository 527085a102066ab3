/*
 * Holds a LivenessPresenter and an ImageProxy so a preview request can be passed around as a
 * Function0 and run later; each invoke makes one createPreview call with both.
 */
package face.capture;

import androidx.camera.core.ImageProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that, when run, passes the stored image to the presenter's
 * createPreview.
 */
public final class CreateLivenessPreviewAction extends Lambda<Unit> implements Function0<Unit> {
   public final LivenessPresenter presenter;
   public final ImageProxy image;

   public CreateLivenessPreviewAction(LivenessPresenter presenter, ImageProxy image) {
      // Arity 0, matching Function0's empty parameter list.
      super(0);
      this.presenter = presenter;
      this.image = image;
   }

   @Override
   public final Unit invoke() {
      LivenessPresenter.createPreview(this.presenter, this.image);
      return Unit.INSTANCE;
   }
}
