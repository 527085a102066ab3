/*
 * Sends face auto-capture events from Kotlin to the Dart side. Each method opens a
 * BasicMessageChannel on its own name with the shared codec, sends its argument and reports the
 * reply through the caller's Result. A reply list with more than one element is a Dart error, and
 * a shorter list is success. Anything else is a connection failure.
 */
package ixvovia.pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import ixvovia.pigeon.ChannelErrors.createConnectionError

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Kotlin.
 */
class FaceAutoCaptureFlutterApi(private val binaryMessenger: BinaryMessenger) {
  companion object {
    /** The codec used by FaceAutoCaptureFlutterApi. */
    val codec: MessageCodec<Any?> by lazy {
      FaceCodec.INSTANCE
    }
  }
  fun onCreated(callback: (Result<Unit>) -> Unit)
  {
    // The name must match the channel name the Dart handler listens on, or the reply will not be a
    // list and the call fails as a connection error.
    val channelName = "dev.flutter.pigeon.dot_face_lite_android.FaceAutoCaptureFlutterApi.onCreated"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    // With no arguments, the message body is null rather than an empty list.
    channel.send(null) {
      if (it is List<*>) {
        // An error reply is [code, message, details], and details may be null; a success reply for
        // this Unit call has at most one element.
        if (it.size > 1) {
          callback(Result.failure(ChannelError(it[0] as String, it[1] as String, it[2] as String?)));
        } else {
          callback(Result.success(Unit))
        }
      } else {
        // Any reply that is not a list, such as null, becomes a connection error that names this
        // channel.
        callback(Result.failure(createConnectionError(channelName)));
      } 
    }
  }
  fun onProcessed(detectionArg: PigeonFaceAutoCaptureDetection, callback: (Result<Unit>) -> Unit)
  {
    val channelName = "dev.flutter.pigeon.dot_face_lite_android.FaceAutoCaptureFlutterApi.onProcessed"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    // The detection is wrapped in a one-element list, which is the positional argument form the
    // Dart side decodes.
    channel.send(listOf(detectionArg)) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(ChannelError(it[0] as String, it[1] as String, it[2] as String?)));
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(createConnectionError(channelName)));
      } 
    }
  }
  fun onCaptured(resultArg: PigeonFaceAutoCaptureResult, callback: (Result<Unit>) -> Unit)
  {
    val channelName = "dev.flutter.pigeon.dot_face_lite_android.FaceAutoCaptureFlutterApi.onCaptured"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    channel.send(listOf(resultArg)) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(ChannelError(it[0] as String, it[1] as String, it[2] as String?)));
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(createConnectionError(channelName)));
      } 
    }
  }
  fun onNoCameraPermission(callback: (Result<Unit>) -> Unit)
  {
    val channelName = "dev.flutter.pigeon.dot_face_lite_android.FaceAutoCaptureFlutterApi.onNoCameraPermission"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    channel.send(null) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(ChannelError(it[0] as String, it[1] as String, it[2] as String?)));
        } else {
          callback(Result.success(Unit))
        }
      } else {
        callback(Result.failure(createConnectionError(channelName)));
      } 
    }
  }
}
