package app.image

import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A method-call handler that answers its caller's result once its work is done. */
abstract class ReplyHandler(private val result: MethodChannel.Result) {

    /** Answers on the calling thread. */
    protected fun reply(value: Any?) {
        result.success(value)
    }

    companion object {
        private val pool: ExecutorService = Executors.newCachedThreadPool()

        /** The pool shared by every handler's work. */
        fun threadPool(): ExecutorService = pool
    }
}
