package app.passport;

/**
 * Records the master file in the debug info after a successful read. If reading throws, nothing is
 * recorded and the exception propagates.
 */
public final class DebuggingLdsReader implements NfcCommandProcessor {
    public final NfcCommandProcessor ldsReader;
    public final DebugInfoBuilder debugInfoBuilder;

    public DebuggingLdsReader(LdsReader ldsReader, DebugInfoBuilder debugInfoBuilder) {
        wc.m_2.e(ldsReader, "ldsReader");
        wc.m_2.e(debugInfoBuilder, "debugInfoBuilder");
        this.ldsReader = ldsReader;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override
    public final nfc.lds.LdsMasterFile process(ProgressListenerAdapter listener) {
        wc.m_2.e(listener, "listener");
        nfc.lds.LdsMasterFile ldsMasterFile = this.ldsReader.process(listener);
        this.debugInfoBuilder.onStateChange(ldsMasterFile);
        return ldsMasterFile;
    }
}
