/*
 * Builds a coroutine dispatcher over the main looper whose handler posts asynchronous messages,
 * choosing how to create that handler by API level and falling back to an ordinary Handler. The
 * file-level suppression allows direct construction of the library's internal HandlerContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

/**
 * This is null if building the handler or the context throws, so callers must handle its absence.
 */
val mainDispatcher: HandlerDispatcher? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

@Suppress("DEPRECATION")
fun createHandler(looper: Looper, async: Boolean): Handler {
    return when {
        // From API 28, the static Handler.createAsync is called through reflection.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && async -> {
            val factory = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            factory.invoke(null /* static */, looper) as Handler
        }
        async -> {
            // Below API 28, the hidden (Looper, Callback, Boolean) constructor is tried, and if it
            // does not exist a plain synchronous Handler is returned.
            val constructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            } catch (ignored: NoSuchMethodException) {
                return Handler(looper)
            }

            constructor.newInstance(looper, null, true)
        }
        else -> Handler(looper)
    }
}
