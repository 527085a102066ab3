/*
 * Continuation state for the suspend function NfcTagReader.waitWhileNfcEnabled. It keeps the
 * resume label and the locals that are spilled between suspensions.
 */
package app.passport;

import app.nfc.NfcTagReader;

public final class AuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public int I$0;
    public Object result;
    public Object L$0;
    public long J$0;
    public final NfcTagReader this$0;

    public AuthContinuation(NfcTagReader authenticator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = authenticator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so waitWhileNfcEnabled
        // continues from the saved label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return NfcTagReader.waitWhileNfcEnabled(this.this$0, null, this);
    }
}
