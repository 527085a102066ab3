/*
 * Coroutine scope whose entire context is a SupervisorJob with no parent. A failing child does not
 * cancel its siblings, while cancelling the scope cancels them all.
 */
package sdk;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

public final class SdkCoroutineScope implements CoroutineScope {

    public final CompletableJob job;

    public SdkCoroutineScope() {
        this.job = SupervisorKt.SupervisorJob(null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.job;
    }

}
