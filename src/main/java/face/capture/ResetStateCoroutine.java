/*
 * Coroutine body that replaces the liveness presenter's UI state with a fresh state built around
 * an event set holding only READY. The previous state is read only as the expected value for
 * compareAndSet, so none of it carries over.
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

/*
 * Resets the UI state
 */
public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LivenessPresenter controller;

   public ResetStateCoroutine(LivenessPresenter controller, Continuation completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResetStateCoroutine(controller, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ResetStateCoroutine coroutine = (ResetStateCoroutine) create((CoroutineScope) scope, (Continuation) completion);

      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure passed in on resume is rethrown before any state change.
      ResultKt.throwOnFailure(result);
      MutableStateFlow uiStateFlow = this.controller.uiStateMutable;

      while (true) {
         Object current = uiStateFlow.getValue();
         // Built anew on each pass, and its content never depends on current, so retrying only
         // guards against a concurrent writer.
         MagnifEyeUiState newState = new MagnifEyeUiState<>(null, null, false, null, SetsKt.setOf(MagnifEyeUiState.Event.READY), 15, null);
         if (uiStateFlow.compareAndSet(current, newState)) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
