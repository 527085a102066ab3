/*
 * Coroutine body that writes one face auto-capture processing step into the presenter's UI state.
 * It copies the current state with the step's detection, phase and captured result. When a result
 * is present, it also adds CAPTURED to the existing statuses. A compare-and-set loop retries until
 * no concurrent writer interferes.
 */
package face.capture;

import java.util.Set;

import face.autocapture.FaceAutoCaptureProcessor;
import face.autocapture.FaceAutoCaptureResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Update the UI state */
public final class UpdateCaptureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FaceAutoCapturePresenter controller;
   public final FaceAutoCaptureResult captureResult;
   public final FaceAutoCaptureProcessor.ProcessingResult processingResult;

   public UpdateCaptureCoroutine(FaceAutoCapturePresenter controller, FaceAutoCaptureResult captureResult, FaceAutoCaptureProcessor.ProcessingResult processingResult, Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.captureResult = captureResult;
      this.processingResult = processingResult;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateCaptureCoroutine(controller, captureResult, processingResult, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      UpdateCaptureCoroutine coroutine = (UpdateCaptureCoroutine) create((CoroutineScope) scope, (Continuation) completion);

      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      FaceAutoCapturePresenter controller = this.controller;
      MutableStateFlow uiStateFlow = controller.uiStateMutable;
      FaceAutoCaptureResult capturedResult = this.captureResult;
      FaceAutoCaptureProcessor.ProcessingResult processingResult = this.processingResult;

      while(true) {
         Object current = uiStateFlow.getValue();
         FaceAutoCaptureUiState currentState = (FaceAutoCaptureUiState)current;
         // Becomes {CAPTURED} when a result exists and stays empty otherwise, so a frame without a
         // result adds nothing.
         Set statuses = null;
         if (capturedResult != null) {
            statuses = SetsKt.setOf(CaptureStatus.CAPTURED);
         }

         if (statuses == null) {
            statuses = SetsKt.emptySet();
         }

         // Statuses are only ever added here. The union with the controller's current events means
         // CAPTURED stays once present, and adding it again changes nothing.
         FaceAutoCaptureUiState newState = FaceAutoCaptureUiState.copyWithDefaults(currentState, processingResult.getDetection(), processingResult.getPhase(), capturedResult, SetsKt.plus(((FaceAutoCaptureUiState) controller.uiState.getValue()).events, statuses), null, 16);
         // On failure the loop reruns and rebuilds from the newer state, re-reading the events
         // each time.
         if (uiStateFlow.compareAndSet(current, newState)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
