/*
 * Coroutine body that sets the face auto-capture presenter's UI state to a new state built from a
 * status set holding only READY. The new value ignores the current one, so nothing from the
 * previous state is carried over.
 */
package face.capture;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReadyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FaceAutoCapturePresenter controller;

   public ReadyStateCoroutine(FaceAutoCapturePresenter controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReadyStateCoroutine(controller, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Object coroutine = create((CoroutineScope) scope, (Continuation) completion);

      return ((ReadyStateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Nothing here suspends, so the body completes in one call; a failed resume value is
      // rethrown first.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      MutableStateFlow uiStateFlow = this.controller.uiStateMutable;

      // Retries compareAndSet until it succeeds. Because the new state ignores current, the loop
      // repeats only when another writer changes the flow between the read and the write.
      while(true) {
         Object current = uiStateFlow.getValue();
         FaceAutoCaptureUiState newState = new FaceAutoCaptureUiState(SetsKt.setOf(CaptureStatus.READY), 23);
         if (uiStateFlow.compareAndSet(current, newState)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
