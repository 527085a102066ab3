/*
 * Suspends until the host activity is at least RESUMED, then disables its NFC foreground dispatch
 * there.
 */
package app.passport

import android.nfc.NfcAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import app.nfc.NfcTagReader

suspend inline fun stopForegroundDispatch(host: NfcTagReader) {
    host.activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
        NfcAdapter.getDefaultAdapter(host.activity).disableForegroundDispatch(host.activity)
    }
}
