/*
 * Suspends through the host's two NFC waits in order, then turns on foreground dispatch for the
 * host activity. It does this at once when the activity is already resumed, and again from a
 * coroutine in the fragment lifecycle scope once the activity is at least RESUMED.
 */
package app.passport

import android.nfc.NfcAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.withStateAtLeast
import app.nfc.NfcTagReader
import kotlinx.coroutines.launch

suspend inline fun startForegroundDispatch(host: NfcTagReader) {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(host.activity)

    host.waitWhileNfcEnabled(nfcAdapter)
    host.waitForNfcEnabled(nfcAdapter)

    // Android accepts enableForegroundDispatch only from a resumed activity and throws
    // IllegalStateException otherwise.
    if (host.activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        nfcAdapter.enableForegroundDispatch(
            host.activity,
            host.pendingIntent,
            host.techFilters,
            host.techLists,
        )
    }

    // Enable dispatch again once the activity has reached RESUMED
    host.fragmentLifecycle.coroutineScope.launch {
        host.activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            NfcAdapter.getDefaultAdapter(host.activity).enableForegroundDispatch(
                host.activity,
                host.pendingIntent,
                host.techFilters,
                host.techLists,
            )
        }
    }
}
