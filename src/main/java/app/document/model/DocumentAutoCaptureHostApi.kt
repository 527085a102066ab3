package app.document.model

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import ixvovia.pigeon.ChannelErrors

/** Calls from Dart to the document capture: start, request a capture, stop. */
interface DocumentAutoCaptureHostApi {
  fun start()
  fun requestCapture()
  fun stopAsync(callback: (Result<Unit>) -> Unit)

  companion object {
    /**
     * Sets up a handler per call on the binary messenger, or clears them when api is null. A call
     * replies a one-element list, or the error list of what it threw.
     */
    fun setUp(binaryMessenger: BinaryMessenger, api: DocumentAutoCaptureHostApi?) {
      handle(binaryMessenger, "start", api) { reply -> api!!.start(); reply(listOf(null)) }
      handle(binaryMessenger, "requestCapture", api) { reply -> api!!.requestCapture(); reply(listOf(null)) }
      handle(binaryMessenger, "stopAsync", api) { reply ->
        api!!.stopAsync { result ->
          reply(result.exceptionOrNull()?.let { ChannelErrors.wrapError(it) } ?: listOf(null))
        }
      }
    }

    private fun handle(binaryMessenger: BinaryMessenger, method: String, api: DocumentAutoCaptureHostApi?, call: ((List<Any?>) -> Unit) -> Unit) {
      val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.dot_document_android.DocumentAutoCaptureHostApi.$method", DocumentAutoCaptureCodec)
      channel.setMessageHandler(api?.let {
        BasicMessageChannel.MessageHandler { _, reply ->
          try {
            call { reply.reply(it) }
          } catch (exception: Throwable) {
            reply.reply(ChannelErrors.wrapError(exception))
          }
        }
      })
    }
  }
}
