package app.valvono;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine step that resets the UI state. It builds a new state from the READY event instead of
 * copying the current one.
 */
public final class ResetStateUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CameraScanPresenter presenter;

    public ResetStateUpdater(CameraScanPresenter presenter, Continuation<? super ResetStateUpdater> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ResetStateUpdater(this.presenter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        CoroutineScope scope = obj;
        Continuation<? super Unit> continuation = obj2;
        // Creates a fresh instance bound to the given continuation before running it, the same way
        // g does.
        return new ResetStateUpdater(this.presenter, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutableStateFlow<DocumentProcessingState> stateFlow = this.presenter.uiStateFlow;
        DocumentProcessingState value;
        do {
            value = stateFlow.getValue();
            DocumentProcessingState currentState = value;
        } while (!stateFlow.compareAndSet(value, new DocumentProcessingState(SetsKt.setOf(ProcessingEvent.READY), 23)));
        return Unit.INSTANCE;
    }
}
