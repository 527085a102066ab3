@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Suspends the current producer coroutine until this channel is closed or cancelled,
 * then invokes [block]. May only be called from the producer coroutine itself.
 */
@ExperimentalCoroutinesApi
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit = {}) {
  // The ProducerScope is the producer's Job, so this check rejects calls from any other coroutine.
  check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
  try {
    suspendCancellableCoroutine<Unit> { cont ->
      invokeOnClose {
        cont.resume(Unit)
      }
    }
  } finally {
    // Runs in finally so block also runs when the waiting coroutine is cancelled, not only on
    // close.
    block()
  }
}

/**
 * Creates a produce builder that runs in a given scope [context], with specified [capacity], [onBufferOverflow], and [start].
 * The [context] for the new coroutine is combined with the [CoroutineScope.coroutineContext] of the parent scope.
 *
 * @param context additional to [CoroutineScope.coroutineContext] context of the coroutine.
 * @param capacity capacity of the channel's buffer (no buffer by default).
 * @param onBufferOverflow configures an action on channel overflow (optional, defaults to suspension).
 * @param start coroutine start option. The default value is [CoroutineStart.DEFAULT].
 * @param onCompletion optional completion handler for the producer coroutine (see [Job.invokeOnCompletion]).
 * @param block the coroutine code which will be invoked in the context of the [ProducerScope].
 */
@ExperimentalCoroutinesApi
@OptIn(kotlin.experimental.ExperimentalTypeInference::class)
public fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: CompletionHandler? = null,
    @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
  val channel = Channel<E>(capacity, onBufferOverflow)
  // Merges context with this scope's coroutineContext.
  val newContext = newCoroutineContext(context)
  val coroutine = ProducerCoroutine(newContext, channel)
  // Registered before start so the handler cannot miss an early completion.
  if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
  // The coroutine is also the completion receiver. It is returned as the ReceiveChannel, so
  // cancelling it cancels the producer.
  coroutine.start(start, coroutine, block)
  return coroutine
}
