/*
 * Forwards emitted values downstream and runs a setup action via onSubscription, which
 * StateFlowImpl.collect calls after allocating its slot and before the first emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class SubscribedFlowCollector<T>(
    private val upstream: FlowCollector<T>,
    private val collectAction: suspend FlowCollector<T>.() -> Unit,
) : FlowCollector<T> {

    suspend fun onSubscription() {
        // run the action on a collector bound to the current context, then release it
        val subscriptionCollector = SafeCollector(upstream, coroutineContext)
        // The collector is released on both paths; a throw also skips the chained wrappers.
        try {
            subscriptionCollector.collectAction()
        } catch (e: Throwable) {
            subscriptionCollector.releaseIntercepted()
            throw e
        }
        subscriptionCollector.releaseIntercepted()
        // Chained wrappers then run their own actions, outermost first.
        if (upstream is SubscribedFlowCollector<*>) upstream.onSubscription()
    }

    override suspend fun emit(value: T) {
        upstream.emit(value)
    }
}
