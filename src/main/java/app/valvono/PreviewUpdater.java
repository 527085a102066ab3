/*
 * A coroutine body that, when run, sets the presenter's detectionStateFlow to the given geometry.
 * create copies presenter and geometry into a fresh instance for each continuation, and invoke
 * runs that copy.
 */
package app.valvono;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that publishes the preview geometry to the detection state.
 */
public final class PreviewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraScanPresenter presenter;
    public final DocumentInitializationState geometry;

    public PreviewUpdater(CameraScanPresenter presenter, DocumentInitializationState geometry, Continuation continuation) {
        // Arity 2 matches Function2's two arguments: scope and continuation.
        super(2, continuation);
        this.presenter = presenter;
        this.geometry = geometry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreviewUpdater(presenter, geometry, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PreviewUpdater) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any state changes.
        ResultKt.throwOnFailure(obj);
        // The geometry replaces the flow's current value.
        presenter.detectionStateFlow.setValue(geometry);
        return Unit.INSTANCE;
    }
}
