package camera.metadata;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for ScopedMetadataRecorder.getMetadata. Its result is the wrapped recorder's
 * snapshot map.
 */
public final class SnapshotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScopedMetadataRecorder scopedRecorder;

    public SnapshotCoroutine(ScopedMetadataRecorder scopedRecorder, Continuation continuation) {
        super(2, continuation);
        this.scopedRecorder = scopedRecorder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SnapshotCoroutine(this.scopedRecorder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance for each invocation, bound to the given completion.
        return ((SnapshotCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before the recorder is touched. The body never
        // suspends.
        ResultKt.throwOnFailure(result);
        return this.scopedRecorder.recorder.getMetadata();
    }
}
