@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(InternalCoroutinesApi::class)

package flow

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.fuseStateFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Null values are stored as NULL in _state, so the stored state is never null and a null
 * expectedState in updateState can mean "no comparison".
 */
class StateFlowImpl<T>(initialState: Any) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, Flow<T>, FusibleFlow<T> {

    companion object {
        private val STATE_UPDATER: AtomicReferenceFieldUpdater<StateFlowImpl<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl::class.java, Any::class.java, "_state") as AtomicReferenceFieldUpdater<StateFlowImpl<*>, Any>
    }

    private var sequence = 0 // serializes updates, value update is in process when sequence is odd

    @Volatile
    private var _state: Any = initialState // 当前状态

    /**
     * Returns false only when expectedState is non-null and differs from the current state. A null
     * expectedState sets the value unconditionally. Equal old and new states succeed without
     * notifying collectors.
     */
    private fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = STATE_UPDATER.get(this)
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            STATE_UPDATER.set(this, newState)
            curSequence = sequence
            // Parity marks a running notifier. For example, sequence 4 becomes 5 here; a
            // concurrent update raises it to 7 and returns; the loop below then sees 7 != 5,
            // notifies again, and finally stores 8.
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow
                curSequence++ // make it odd
                sequence = curSequence
            } else { // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }

        /*
            Fire value updates outside of the lock to avoid deadlocks with unconfined coroutines.
            Loop until we're done firing all the changes. This is a sort of simple flat combining that
            ensures sequential firing of concurrent updates and avoids the storm of collector resumes
            when updates happen concurrently from many threads.
        */
        // benign race on curSlots array
        while (true) {
            // This runs outside the lock. Collectors read the latest state themselves, so one pass
            // covers every update that landed in the meantime.
            curSlots?.forEach { it?.makePending() }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                val curSequence2 = sequence
                if (curSequence2 == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = curSequence2
                curSlots = slots
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            if (collector is SubscribedFlowCollector<*>) {
                collector.onSubscription()
            }
            val collectorJob = coroutineContext[Job]

            // Starts as null so the first pass always emits; stored states are never null because
            // null is kept as NULL.
            var oldState: Any? = null // previously emitted T!!
            // The loop emits the current value first and suspends at the end
            while (true) {
                // Checked on every pass because emit and takePending may return without
                // suspending, so cancellation could otherwise go unnoticed.
                collectorJob?.ensureActive()

                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = STATE_UPDATER.get(this)
                // always emit when comparing with `null`
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // Note: if awaitPending is cancelled, then it bails out of this loop and calls freeSlot
                if (!slot.takePending()) {
                    slot.awaitPending()
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        fuseStateFlow(context, capacity, onBufferOverflow)

    override fun compareAndSet(expect: T, update: T): Boolean {
        // Both sides map null to NULL so that a null expect still compares, instead of meaning an
        // unconditional set.
        return updateState(expect ?: NULL, update ?: NULL)
    }

    override suspend fun emit(value: T) {
        this.value = value
    }

    // A state flow replays its one current value; the replay cache cannot be reset.
    override val replayCache: List<T>
        get() = listOf(value)

    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override var value: T
        get() {
            // 读取时把NULL转回null
            val state = STATE_UPDATER.get(this)
            return if (state === NULL) null as T else state as T
        }
        set(value) {
            // 存储时用NULL代替null
            updateState(null, value ?: NULL)
        }
    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)
}
