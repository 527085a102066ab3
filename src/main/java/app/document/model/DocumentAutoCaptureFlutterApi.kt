/*
 * Sends document auto-capture events from Kotlin to Flutter, each over its own named message
 * channel, and reports the outcome through a Result callback. Each method builds a
 * BasicMessageChannel from the stored messenger, the event's fixed channel name and the shared
 * codec, then sends either null or a one-element argument list. A reply list with more than one
 * element becomes a failure built from its code, message and details. Any other list counts as
 * success, and a reply that is not a list becomes a connection error naming the channel. Nothing
 * is kept between calls except the messenger.
 */
package app.document.model

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import ixvovia.pigeon.ChannelError as FlutterError
import ixvovia.pigeon.ChannelErrors

/** Generated class from Pigeon that represents Flutter messages that can be called from Kotlin. */
class DocumentAutoCaptureFlutterApi(private val binaryMessenger: BinaryMessenger) {
  companion object {
    /** The codec used by DocumentAutoCaptureFlutterApi. */
    val codec: MessageCodec<Any?> by lazy {
      // Resolved on first use and then shared by every channel this class creates.
      DocumentAutoCaptureCodec
    }
  }
  /** Capture process started */
  fun onCreated(callback: (Result<Unit>) -> Unit)
{
    val channelName = "dev.flutter.pigeon.dot_document_android.DocumentAutoCaptureFlutterApi.onCreated"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    channel.send(null) {
      if (it is List<*>) {
        if (it.size > 1) {
          // Error replies are read by position: code and message as strings, then details, which
          // may be null.
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        // A null or any other non-list reply is reported as a connection error for this channel.
        callback(Result.failure(ChannelErrors.createConnectionError(channelName)))
      } 
    }
  }
  fun onCaptured(resultArg: DocumentAutoCaptureResult, callback: (Result<Unit>) -> Unit)
{
    val channelName = "dev.flutter.pigeon.dot_document_android.DocumentAutoCaptureFlutterApi.onCaptured"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    // The argument travels as the only entry of a list.
    channel.send(listOf(resultArg)) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(ChannelErrors.createConnectionError(channelName)))
      } 
    }
  }
  fun onProcessed(detectionArg: DocumentAutoCaptureDetection, callback: (Result<Unit>) -> Unit)
{
    val channelName = "dev.flutter.pigeon.dot_document_android.DocumentAutoCaptureFlutterApi.onProcessed"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    channel.send(listOf(detectionArg)) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(ChannelErrors.createConnectionError(channelName)))
      } 
    }
  }
  /** Capture process does not have camera permission */
  fun onNoCameraPermission(callback: (Result<Unit>) -> Unit)
{
    val channelName = "dev.flutter.pigeon.dot_document_android.DocumentAutoCaptureFlutterApi.onNoCameraPermission"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    channel.send(null) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(FlutterError(it[0] as String, it[1] as String, it[2] as String?)))
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(ChannelErrors.createConnectionError(channelName)))
      } 
    }
  }
}
