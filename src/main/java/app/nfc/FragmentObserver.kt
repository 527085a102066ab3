package app.nfc

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the fragment: once it is destroyed, the reader stops taking the activity's intents and
 * stops watching the activity.
 */
class FragmentObserver(private val reader: NfcTagReader) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        reader.activity.removeOnNewIntentListener(reader.tagListener)
        reader.activity.lifecycle.removeObserver(reader.lifecycleObserver)
    }
}
