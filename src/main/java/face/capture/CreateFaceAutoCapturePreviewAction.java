/*
 * Lets a preview request for FaceAutoCapturePresenter travel as a Kotlin Function0: the presenter
 * and image are fixed at construction, and each invoke forwards them to createPreview and yields
 * Unit.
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
public final class CreateFaceAutoCapturePreviewAction extends Lambda<Unit> implements Function0<Unit> {
   public final FaceAutoCapturePresenter presenter;
   public final ImageProxy image;

   public CreateFaceAutoCapturePreviewAction(FaceAutoCapturePresenter presenter, ImageProxy image) {
      // Arity 0 matches Function0.
      super(0);
      this.presenter = presenter;
      this.image = image;
   }

   @Override
   public final Unit invoke() {
      // createPreview is static and takes the presenter explicitly.
      FaceAutoCapturePresenter.createPreview(this.presenter, this.image);
      return Unit.INSTANCE;
   }
}
