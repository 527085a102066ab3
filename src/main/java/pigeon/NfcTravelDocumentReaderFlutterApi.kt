/*
 * Sends reader results from Android to Dart over Flutter message channels. onFailed passes an
 * exception and onSucceeded passes a travel document, each as a one-element argument list encoded
 * with the shared NfcMessageCodec. The reply is turned into a Kotlin Result for the callback. A
 * list longer than one element means a Dart-side error, and a shorter list means success. Anything
 * else, including null, is reported as a channel error built from the channel name.
 */
package pigeon

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

class NfcTravelDocumentReaderFlutterApi(private val binaryMessenger: BinaryMessenger) {
    companion object {
        /** The codec used by NfcTravelDocumentReaderFlutterApi. */
        val codec: MessageCodec<Any?> by lazy {
            NfcMessageCodec.INSTANCE
        }
    }
    fun onFailed(exceptionArg: PigeonNfcTravelDocumentReaderException, callback: (Result<Unit>) -> Unit)
 {
        val channelName = "dev.flutter.pigeon.dot_nfc_android.NfcTravelDocumentReaderFlutterApi.onFailed"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(exceptionArg)) {
            if (it is List<*>) {
                if (it.size > 1) {
                    // Error replies carry a code, a message and optional details at indexes 0 to
                    // 2.
                    callback(Result.failure(ChannelException(it[0] as String, it[1] as String, it[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(ChannelErrorFactory.channelError(channelName)))
            } 
        }
    }
    fun onSucceeded(travelDocumentArg: PigeonTravelDocument, callback: (Result<Unit>) -> Unit)
 {
        val channelName = "dev.flutter.pigeon.dot_nfc_android.NfcTravelDocumentReaderFlutterApi.onSucceeded"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(travelDocumentArg)) {
            if (it is List<*>) {
                if (it.size > 1) {
                    callback(Result.failure(ChannelException(it[0] as String, it[1] as String, it[2] as String?)))
                } else {
                    callback(Result.success(Unit))
                }
            } else {
                callback(Result.failure(ChannelErrorFactory.channelError(channelName)))
            } 
        }
    }
}
