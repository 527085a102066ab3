package ixvovia.pigeon

import io.flutter.plugin.common.BasicMessageChannel

/**
 * Turns a Result callback into a channel reply. A failure becomes the three-element error list.
 */
internal class ReplyHandler(val reply: BasicMessageChannel.Reply<Any?>) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {
        handleResult(result)
    }

    fun handleResult(result: Result<Unit>) {
        val error = result.exceptionOrNull()
        // On success the stored value is ignored, and the reply is a one-element list holding
        // null.
        reply.reply(if (error != null) ChannelErrors.wrapError(error) else ChannelErrors.wrapResult(null))
    }
}
