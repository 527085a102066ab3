package app.analytics

import okhttp3.Call

/**
 * Cancels the HTTP call when the coroutine that waits for it is cancelled.
 */
internal class CancelCallOnError(private val call: Call) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) = call.cancel()
}
