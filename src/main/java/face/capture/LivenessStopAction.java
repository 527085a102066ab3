package face.capture;

import androidx.camera.core.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that, when run, passes the stored preview to the presenter's
 * updatePreview.
 */
public final class LivenessStopAction extends Lambda implements Function0<Unit> {
   public final FaceAutoCapturePresenter presenter;
   public final o_2 preview;

   public LivenessStopAction(FaceAutoCapturePresenter presenter, o_2 preview) {
      super(0);
      this.presenter = presenter;
      this.preview = preview;
   }

   @Override
   public final Unit invoke() {
      FaceAutoCapturePresenter.updatePreview(this.presenter, this.preview);
      return Unit.INSTANCE;
   }
}
