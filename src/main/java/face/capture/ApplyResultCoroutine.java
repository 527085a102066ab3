/*
 * Coroutine body that merges one StateResult into the presenter's UI state flow. A compare-and-set
 * loop reads the current state and builds a copy carrying the result's detection, phase and
 * capture result. It also adds the result's events, converted to UI events, to the events already
 * held. The loop retries until no other writer has changed the flow in between, and since nothing
 * in the body suspends, it finishes in one call.
 */
package face.capture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import magnifeye.LivenessPhase;
import magnifeye.MagnifEyeUiState;
import magnifeye.StateResult;

/*
 * Merges the state result into the UI state
 */
public final class ApplyResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LivenessPresenter controller;
    public final StateResult result;

   public ApplyResultCoroutine(LivenessPresenter controller, StateResult result, Continuation completion) {
      super(2, completion);
      this.controller = controller;
      this.result = result;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ApplyResultCoroutine(this.controller, this.result, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ApplyResultCoroutine coroutine = (ApplyResultCoroutine) create((CoroutineScope) scope, (Continuation) completion);

      return coroutine.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // The suspension marker is fetched but unused, since no step here suspends. throwOnFailure
      // rethrows if the coroutine was resumed with a failure.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(value);
      LivenessPresenter controller = this.controller;
      MutableStateFlow uiStateFlow = controller.uiStateMutable;
      StateResult stateResult = this.result;
      while (true) {
         Object current = uiStateFlow.getValue();
         MagnifEyeUiState currentState = (MagnifEyeUiState) current;
         Object detection = stateResult.getDetection();
         LivenessPhase phase = stateResult.getPhase();
         Object captureResult = stateResult.getResult();
         // Existing events are taken from the controller's uiState view rather than from current.
         // The new set is their union with this result's events, and a duplicate event is kept
         // only once.
         Set events = ((MagnifEyeUiState) controller.uiState.getValue()).getEvents();
         Iterable stateEvents = stateResult.getEvents();
         // Capacity comes from the event collection's size, or 10 when that size is not known.
         Collection uiEvents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stateEvents, 10));

         for (StateResult.Event event : (Iterable<StateResult.Event>) stateEvents) {
            uiEvents.add(MagnifEyeUiState.Event.Companion.from(event));
         }

         // Succeeds only if the flow still holds current. Otherwise another writer got in first,
         // and the loop rebuilds from the newer value.
         if (uiStateFlow.compareAndSet(current, MagnifEyeUiState.copy$default(currentState, detection, phase, false, captureResult, SetsKt.plus(events, uiEvents), 4, null))) {
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
