/*
 * Sends an element from code that does not suspend. It tries trySend first and, only if that
 * fails, blocks the thread in runBlocking on send, turning a send failure into a closed result
 * that carries the exception.
 */
package channels

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

@OptIn(InternalCoroutinesApi::class)
fun <E> SendChannel<E>.trySendBlocking(element: E): ChannelResult<Unit> {
  val result = trySend(element)
  if (result.isSuccess) return ChannelResult.success(Unit)
  return runBlocking {
    val sendResult = runCatching { send(element) }
    if (sendResult.isSuccess) ChannelResult.success(Unit)
    else ChannelResult.closed(sendResult.exceptionOrNull())
  }
}
