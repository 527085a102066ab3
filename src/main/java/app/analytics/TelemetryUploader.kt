/*
 * Sends a GET request with the given headers through OkHttp and suspends until the asynchronous
 * call finishes. The request's status code is the only part of the response returned to the
 * caller.
 */
package app.analytics

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class TelemetryUploader(
    private val client: OkHttpClient
) {

    suspend fun sendEvents(
        url: String,
        headers: Set<TelemetryHeader>
    ): Int {
        var requestBuilder = Request.Builder()
            .get()
            .url(url)

        headers.forEach {
            requestBuilder = requestBuilder.addHeader(
                name = it.name,
                value = it.value
            )
        }

        val request = requestBuilder.build()
        val call = client.newCall(request)

        // Turns OkHttp's callback-based enqueue into a suspension; the cancellation handler is
        // registered before enqueueing so it receives the call from the start.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation(
                CancelCallOnError(call)
            )
            call.enqueue(
                ContinuationCallback(continuation)
            )
        }

        // use closes the response after the code is read, releasing its connection; the body is
        // never consumed.
        return response.use { it.code }
    }
}
