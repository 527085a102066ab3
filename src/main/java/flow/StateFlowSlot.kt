@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package flow

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlinx.coroutines.suspendCancellableCoroutine

private val NONE = Any() // slot taken, nothing pending
private val PENDING = Any() // a new value waits for the collector

/**
 * One collector's slot in a StateFlowImpl. The state is null while the slot is free, NONE, PENDING,
 * or the collector's continuation while it waits in awaitPending.
 */
class StateFlowSlot : AbstractSharedFlowSlot<StateFlowImpl<*>>() {
    private val state = AtomicReference<Any?>(null)

    override fun allocateLocked(flow: StateFlowImpl<*>): Boolean {
        if (state.get() != null) return false
        state.set(NONE)
        return true
    }

    override fun freeLocked(flow: StateFlowImpl<*>): Array<Continuation<Unit>?> {
        state.set(null)
        return EMPTY_RESUMES
    }

    @Suppress("UNCHECKED_CAST")
    fun makePending() {
        while (true) {
            val current = state.get()
            when {
                current == null || current === PENDING -> return
                current === NONE -> if (state.compareAndSet(current, PENDING)) return
                // a waiting collector is resumed instead of being marked pending
                state.compareAndSet(current, NONE) -> {
                    (current as CancellableContinuation<Unit>).resume(Unit)
                    return
                }
            }
        }
    }

    fun takePending(): Boolean = state.getAndSet(NONE) === PENDING

    suspend fun awaitPending(): Unit = suspendCancellableCoroutine { cont ->
        // a value that became pending meanwhile resumes at once
        if (!state.compareAndSet(NONE, cont)) cont.resume(Unit)
    }
}
