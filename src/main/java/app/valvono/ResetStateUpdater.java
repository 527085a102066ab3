/*
 * Coroutine body launched after the preview is set up. It replaces the whole UI state with a new
 * one holding the READY event. The current value is read only to drive the compare-and-set, and
 * nothing from it is carried over.
 */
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

public final class ResetStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraScanPresenter presenter;

    public ResetStateUpdater(CameraScanPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateUpdater(this.presenter, continuation);
    }

    /**
     * Unlike create, this builds the instance directly and ignores the scope argument before
     * running the body.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new ResetStateUpdater(this.presenter, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.presenter.uiStateFlow;
        Object value;
        // Retries until the swap succeeds.
        do {
            value = stateFlow.getValue();
            DocumentProcessingState currentState = (DocumentProcessingState) value;
        } while (!stateFlow.compareAndSet(value, new DocumentProcessingState(SetsKt.setOf(ProcessingEvent.READY), 23)));
        return Unit.INSTANCE;
    }
}
