package app.analytics

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes the waiting coroutine with the call's response, or with its failure.
 */
internal class ContinuationCallback(
    private val continuation: CancellableContinuation<Response>
) : Callback {

    override fun onResponse(call: Call, response: Response) = continuation.resume(response)

    override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
}
