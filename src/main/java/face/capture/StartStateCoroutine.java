/*
 * Coroutine body that stamps the liveness presenter's UI state with the STARTED event. It does not
 * add to the existing events; instead, the copy is given a set holding only STARTED. A
 * compare-and-set loop keeps the update atomic against other writers of the same flow.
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
import magnifeye.MagnifEyeUiState;

/**
 * Marks the UI state as started
 */
public final class StartStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LivenessPresenter controller;

   public StartStateCoroutine(LivenessPresenter controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StartStateCoroutine(controller, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Object coroutine = create((CoroutineScope) scope, (Continuation) completion);

      return ((StartStateCoroutine) coroutine).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume value is rethrown before the flow is touched; nothing afterwards suspends.
      ResultKt.throwOnFailure(result);
      MutableStateFlow uiStateFlow = this.controller.uiStateMutable;

      while(true) {
         Object current = uiStateFlow.getValue();
         // The copy starts from current, so the rest of the state follows whatever the flow holds
         // at that moment.
         MagnifEyeUiState currentState = (MagnifEyeUiState)current;
         MagnifEyeUiState newValue = MagnifEyeUiState.copy$default(currentState, null, null, false, null, SetsKt.setOf(MagnifEyeUiState.Event.STARTED), 15, null);
         // Fails when another writer replaced the state after the read; the loop then copies the
         // newer value.
         if (uiStateFlow.compareAndSet(current, newValue)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
