package camera.metadata;


import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

// Runs every call of the wrapped recorder on its own coroutine scope.
public final class ScopedMetadataRecorder implements MetadataRecorder {
    public final MetadataRecorder recorder;
    public final CoroutineScope scope;

    private static final ExecutorCoroutineDispatcher RECORDER_CONTEXT = ThreadPoolDispatcherKt.newSingleThreadContext("MetadataRecorder");

    public ScopedMetadataRecorder(SessionMetadataRecorder recorder) {
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(RECORDER_CONTEXT);
        Intrinsics.checkNotNullParameter(recorder, "metadataRecorder");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.recorder = recorder;
        this.scope = coroutineScope;
    }

    @Override
    public final void record(Entry sample) {
        Intrinsics.checkNotNullParameter(sample, "sample");
        // Returns before the sample is recorded. A failure while recording is not thrown to this
        // caller.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordCoroutine(this, sample, null));
    }

    @Override
    public final Map getMetadata() {
        try {
            // Blocks the calling thread until the snapshot coroutine completes on the scope's
            // context.
            return (Map) BuildersKt.runBlocking(this.scope.getCoroutineContext(), new SnapshotCoroutine(this, null));
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, even if it is a checked exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
