/*
 * Coroutine body that stores a capture preview geometry in the liveness presenter's detection
 * flow, replacing the previous value without reading it for anything but the compare-and-set.
 */
package face.capture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import capture.CapturePreviewGeometry;

/*
 * Replaces the current detection sample with the given one
 */
public final class UpdateSampleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LivenessPresenter controller;
   public final CapturePreviewGeometry previewGeometry;

   public UpdateSampleCoroutine(LivenessPresenter controller, CapturePreviewGeometry previewGeometry, Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.previewGeometry = previewGeometry;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateSampleCoroutine(controller, previewGeometry, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      UpdateSampleCoroutine coroutine = (UpdateSampleCoroutine) create((CoroutineScope) scope, (Continuation) completion);

      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume value is rethrown before any write.
      ResultKt.throwOnFailure(result);
      // Only the detection flow changes; the UI state flow and its events are left alone.
      MutableStateFlow detectionFlow = this.controller.detectionMutable;
      CapturePreviewGeometry newGeometry = this.previewGeometry;
      // The geometry is fixed before the loop, so each retry writes the same value. Retries happen
      // only when another writer changes the flow after the read.
      while (true) {
         Object current = detectionFlow.getValue();
         if (detectionFlow.compareAndSet(current, newGeometry)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
