/*
 * Coroutine body that stores a capture preview geometry in the face auto-capture presenter's
 * detection flow, replacing whatever was there. The value written never depends on the old one.
 */
package face.capture;

import capture.CapturePreviewGeometry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * Replaces the current detection state with the given one
 */
public final class UpdateCaptureStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FaceAutoCapturePresenter controller;
    public final CapturePreviewGeometry previewGeometry;

   public UpdateCaptureStateCoroutine(FaceAutoCapturePresenter controller, CapturePreviewGeometry previewGeometry, Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.previewGeometry = previewGeometry;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateCaptureStateCoroutine(this.controller, this.previewGeometry, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      UpdateCaptureStateCoroutine coroutine = (UpdateCaptureStateCoroutine) create((CoroutineScope) scope, (Continuation) completion);

      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume value is rethrown before the flow is touched.
      ResultKt.throwOnFailure(result);
      // Writes to the detection flow rather than the UI state flow, so UI state events are
      // unaffected.
      MutableStateFlow detectionStateFlow = this.controller.detectionMutable;
      CapturePreviewGeometry newState = this.previewGeometry;
      // A compare-and-set loop with a fixed new value. It repeats only if another writer changes
      // the flow between the read and the write; otherwise it succeeds at once.
      while(true) {
         Object current = detectionStateFlow.getValue();
         if (detectionStateFlow.compareAndSet(current, newState)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
