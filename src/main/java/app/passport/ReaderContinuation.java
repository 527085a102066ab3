/*
 * Holds the suspended state of NfcTagReader.waitForNfcEnabled; on resume it stores the result,
 * sets label's top bit and calls waitForNfcEnabled again with itself.
 */
package app.passport;

public final class ReaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public int index;
    public Object result;
    public Object savedArg;
    public long savedLong;
    public final app.nfc.NfcTagReader owner;

    public ReaderContinuation(app.nfc.NfcTagReader owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return app.nfc.NfcTagReader.waitForNfcEnabled(owner, null, this);
    }
}
