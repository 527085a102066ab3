/*
 * A no-argument Kotlin function object that enables NFC foreground dispatch on the default adapter
 * when invoked. It uses the configured activity's pending intent, technology filters and tech
 * lists, then returns Unit.
 */
package app.passport;

import android.nfc.NfcAdapter;

import app.nfc.NfcTagReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NfcForegroundDispatcher extends Lambda implements Function0 {
    public final NfcTagReader config;

    public NfcForegroundDispatcher(NfcTagReader config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        NfcAdapter.getDefaultAdapter(this.config.activity).enableForegroundDispatch(this.config.activity, this.config.pendingIntent, this.config.techFilters, this.config.techLists);
        return Unit.INSTANCE;
    }
}
