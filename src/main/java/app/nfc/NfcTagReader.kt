/*
 * Passes NFC tags that reach an activity as new intents to the onNewTag callback, with the tech
 * list limited to IsoDep. The constructor registers the intent listener on the activity and
 * lifecycle observers on both the activity and the fragment lifecycle. The pending intent reopens
 * the same activity as single top, so a discovered tag arrives as a new intent rather than a fresh
 * launch. Two suspend helpers poll the adapter's enabled state with bounded waits.
 */
package app.nfc

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay

class NfcTagReader(
    val fragmentLifecycle: Lifecycle,
    activity: FragmentActivity,
    val onNewTag: (Tag) -> Unit
) {
    val activity: ComponentActivity = activity

    val techFilters = arrayOf(
        IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
    )

    val techLists = arrayOf(
        arrayOf(IsoDep::class.java.name)
    )

    val pendingIntent = PendingIntent.getActivity(
        activity,
        0,
        Intent(
            activity,
            activity.javaClass
        ).apply {
            // FLAG_ACTIVITY_SINGLE_TOP : If set, the activity will not be launched if it is already running at the top of the history stack.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 a mutability flag must be given, and a mutable intent lets the
            // system add the tag extra to it.
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    )

    /**
     * Intents with no Tag extra are ignored; the typed getParcelableExtra is used from API 33 and
     * the casting form before that.
     */
    val tagListener = Consumer<Intent> { intent ->
        val tag: Tag? = if (intent == null) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(NfcAdapter.EXTRA_TAG) as? Tag
        }
        tag?.let { tag ->
            onNewTag(tag)
        }
    }

    val lifecycleObserver = ActivityObserver(this)

    /**
     * Registration runs in the constructor, so creating a reader is enough to start listening.
     */
    init {
        activity.addOnNewIntentListener(tagListener)
        activity.lifecycle.addObserver(lifecycleObserver)
        fragmentLifecycle.addObserver(FragmentObserver(this))
    }

    /**
     * Polls up to 100 times at 20 ms, about 2 seconds, and returns early once NFC is on; it does
     * not report whether NFC became enabled.
     */
    suspend fun waitForNfcEnabled(nfcAdapter: NfcAdapter) {
        var count = 0
        while (!nfcAdapter.isEnabled && count < 100) {
            delay(20)
            count++
        }
    }

    /**
     * Waits up to 10 rounds of 200 ms, about 2 seconds, while NFC stays on.
     */
    suspend fun waitWhileNfcEnabled(nfcAdapter: NfcAdapter) {
        var count = 0
        while (nfcAdapter.isEnabled && count < 10) {
            delay(200)
            count++
        }
    }
}
