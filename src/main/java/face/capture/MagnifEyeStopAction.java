package face.capture;

import androidx.camera.core.ImageProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that, when run, passes the stored preview to the presenter's
 * updatePreview.
 */
public final class MagnifEyeStopAction extends Lambda<Unit> implements Function0<Unit> {
   public final LivenessPresenter presenter;
   public final ImageProxy preview;

   public MagnifEyeStopAction(LivenessPresenter presenter, ImageProxy preview) {
      super(0);
      this.presenter = presenter;
      this.preview = preview;
   }

   @Override
   public final Unit invoke() {
      LivenessPresenter.createPreview(this.presenter, this.preview);
      return Unit.INSTANCE;
   }
}
