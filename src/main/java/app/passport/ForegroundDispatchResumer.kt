package app.passport

import android.nfc.NfcAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import app.nfc.NfcTagReader

suspend inline fun resumeForegroundDispatch(host: NfcTagReader) {
    // Dispatch can only be enabled while the activity is resumed, so this suspends until then.
    host.activity.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
        NfcAdapter.getDefaultAdapter(host.activity).enableForegroundDispatch(
            host.activity,
            host.pendingIntent,
            host.techFilters,
            host.techLists,
        )
    }
}
