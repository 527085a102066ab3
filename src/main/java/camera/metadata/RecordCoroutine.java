package camera.metadata;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for ScopedMetadataRecorder.record. It holds the sample until the launched
 * coroutine runs.
 */
public final class RecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScopedMetadataRecorder scopedRecorder;
    public final MetadataRecorder.Entry sample;

    public RecordCoroutine(ScopedMetadataRecorder scopedRecorder, MetadataRecorder.Entry sample, Continuation continuation) {
        super(2, continuation);
        this.scopedRecorder = scopedRecorder;
        this.sample = sample;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecordCoroutine(this.scopedRecorder, this.sample, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance for each invocation, bound to the given completion.
        return ((RecordCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before recording. The body never suspends, so it
        // finishes in one step.
        ResultKt.throwOnFailure(result);
        this.scopedRecorder.recorder.record(this.sample);
        return Unit.INSTANCE;
    }
}
