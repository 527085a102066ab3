/*
 * Wraps the LDS reader so the master file it returns is also given to the debug info builder, then
 * returned as is.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class DebuggingLdsReader implements NfcCommandProcessor {
    public final NfcCommandProcessor ldsReader;
    public final DebugInfoBuilder debugInfoBuilder;

    public DebuggingLdsReader(LdsReader ldsReader, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(ldsReader, "ldsReader");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.ldsReader = ldsReader;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override
    public final nfc.lds.LdsMasterFile process(ProgressListenerAdapter listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        nfc.lds.LdsMasterFile ldsMasterFile = this.ldsReader.process(listener);
        this.debugInfoBuilder.onLdsMasterFileRead(ldsMasterFile);
        return ldsMasterFile;
    }
}
