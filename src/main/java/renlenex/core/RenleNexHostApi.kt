/*
 * Declares three host operations and wires each one to its own named message channel on a
 * BinaryMessenger, sharing one codec. With a non-null api, each handler calls the matching method
 * and replies with a one-element list holding the result, or null when there is none. Any
 * Throwable becomes an error reply through ErrorWrapper.wrapError.
 */
package renlenex.core

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException

// Host API called from the Dart side.
// setUp registers message handlers that forward each call to the given implementation.

interface RenleNexHostApi {
abstract fun deinitialize()

abstract fun isInitialized(): Boolean

/**
 * Callers can see these checked key and signature exceptions, and setUp's handler catches them
 * like any other Throwable.
 */
@Throws(InvalidKeyException::class, NoSuchAlgorithmException::class, SignatureException::class, InvalidKeySpecException::class)
abstract fun initialize(configuration: RenleNexConfiguration)

object RenleNexHostApiSetup {
  /** The codec used by RenleNexHostApi. */
  val codec: MessageCodec<Any?> by lazy {
    RenleNexMessageCodec.instance
  }
  /** Sets up an instance of `RenleNexHostApi` to handle messages through the `binaryMessenger`. */
  fun setUp(binaryMessenger: BinaryMessenger, api: RenleNexHostApi?) {
    run {
      val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.dot_core_android.RenleNexHostApi.initialize", codec)
      if (api != null) {
        channel.setMessageHandler { message, reply ->
          val args = message as List<Any?>
          val configurationArg = args[0] as RenleNexConfiguration
          var wrapped: List<Any?>
          try {
            api.initialize(configurationArg)
            // A list holding only null signals success for a call that returns nothing.
            wrapped = listOf<Any?>(null)
          } catch (exception: Throwable) {
            wrapped = ErrorWrapper.wrapError(exception)
          }
          reply.reply(wrapped)
        }
      } else {
        // Clearing the handler means setUp(messenger, null) detaches any api registered earlier on
        // this channel.
        channel.setMessageHandler(null)
      }
    }
    run {
      val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.dot_core_android.RenleNexHostApi.deinitialize", codec)
      if (api != null) {
        // The message is ignored because deinitialize takes no arguments.
        channel.setMessageHandler { _, reply ->
          var wrapped: List<Any?>
          try {
            api.deinitialize()
            wrapped = listOf<Any?>(null)
          } catch (exception: Throwable) {
            wrapped = ErrorWrapper.wrapError(exception)
          }
          reply.reply(wrapped)
        }
      } else {
        channel.setMessageHandler(null)
      }
    }
    run {
      val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.dot_core_android.RenleNexHostApi.isInitialized", codec)
      if (api != null) {
        channel.setMessageHandler { _, reply ->
          var wrapped: List<Any?>
          try {
            wrapped = listOf<Any?>(api.isInitialized())
          } catch (exception: Throwable) {
            wrapped = ErrorWrapper.wrapError(exception)
          }
          reply.reply(wrapped)
        }
      } else {
        channel.setMessageHandler(null)
      }
    }
  }
}
}
