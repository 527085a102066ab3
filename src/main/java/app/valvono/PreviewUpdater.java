package app.valvono;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that publishes the preview geometry to the detection state.
 */
public final class PreviewUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CameraScanPresenter presenter;
    public final DocumentInitializationState geometry;

    public PreviewUpdater(CameraScanPresenter presenter, DocumentInitializationState geometry, Continuation<? super PreviewUpdater> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.presenter = presenter;
        this.geometry = geometry;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new PreviewUpdater(presenter, geometry, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((PreviewUpdater) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        presenter.detectionStateFlow.setValue(geometry);
        return Unit.INSTANCE;
    }
}
