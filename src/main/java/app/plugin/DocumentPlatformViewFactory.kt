/*
 * Builds a DocumentPlatformView from the creation arguments that Flutter sends, which
 * StandardMessageCodec decodes into a map. The three NFC key entries are read with hard casts, so
 * a missing or non-string entry throws. The certificate path and the challenge use safe casts, so
 * each becomes null when it is absent or of another type.
 */
package app.plugin

import android.content.Context
import nfc.NfcKey
import app.nfc.NfcReaderBaseFragment
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class DocumentPlatformViewFactory(private val messenger: BinaryMessenger) :
    PlatformViewFactory(StandardMessageCodec.INSTANCE) {
  private fun createConfiguration(args: Map<*, *>): NfcReaderBaseFragment.Configuration {
    val nfcKey =
        NfcKey(
            args["nfcKey.documentNumber"] as String,
            args["nfcKey.dateOfExpiry"] as String,
            args["nfcKey.dateOfBirth"] as String,
        )
    val authorityCertificatesFilePath = args["authorityCertificatesFilePath"] as? String
    val activeAuthenticationChallenge = args["activeAuthenticationChallenge"] as? ByteArray

    return NfcReaderBaseFragment.Configuration(
        nfcKey = nfcKey,
        authorityCertificatesFilePath = authorityCertificatesFilePath,
        activeAuthenticationChallenge = activeAuthenticationChallenge,
    )
  }

  override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
    // Throws when args is null or is not a map.
    val arguments = args as Map<*, *>
    val configuration = createConfiguration(arguments)
    return DocumentPlatformView(context, configuration, messenger)
  }
}
