/*
 * A no-argument Kotlin function object that, when invoked, turns off NFC foreground dispatch for
 * the activity held by the given NfcTagReader and returns Unit.
 */
package app.passport;

import android.nfc.NfcAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.nfc.NfcTagReader;

public final class DisableForegroundDispatchAction extends Lambda implements Function0 {

    public final NfcTagReader activityHolder;

    public DisableForegroundDispatchAction(NfcTagReader nfcTagReader) {
        // Arity 0 matches Function0, the no-argument function type this class implements.
        super(0);
        this.activityHolder = nfcTagReader;
    }

    @Override
    public final Object invoke() {
        NfcAdapter.getDefaultAdapter(this.activityHolder.activity).disableForegroundDispatch(this.activityHolder.activity);
        return Unit.INSTANCE;
    }

}
