package app.nfc

import android.nfc.NfcAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the host activity: foreground dispatch must end before the activity pauses. The reading
 * state is collected again on resume, and an awaiting state enables dispatch again.
 */
class ActivityObserver(private val reader: NfcTagReader) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        NfcAdapter.getDefaultAdapter(reader.activity)?.disableForegroundDispatch(reader.activity)
    }
}
