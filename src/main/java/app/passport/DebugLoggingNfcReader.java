/*
 * Decorates a PassportReader so the key and active-authentication challenge of each read are
 * reported to a DebugInfoBuilder before the delegate starts reading.
 */
package app.passport;

import android.nfc.Tag;

import nfc.NfcKey;

import kotlin.jvm.internal.Intrinsics;

public final class DebugLoggingNfcReader implements nfc.PassportReader {
    public final nfc.PassportReader delegate;
    public final DebugInfoBuilder debugInfoBuilder;

    public DebugLoggingNfcReader(PassportReader nfcTravelDocumentReader, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(nfcTravelDocumentReader, "nfcTravelDocumentReader");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.delegate = nfcTravelDocumentReader;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override /* nfc.PassportReader */
    public final void readPassport(Tag tag, NfcKey nfcKey, byte[] activeAuthenticationChallenge, nfc.PassportReader.Listeners listeners) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(nfcKey, "nfcKey");
        Intrinsics.checkNotNullParameter(listeners, "listeners");
        // Logged before delegating, so the key is recorded even when the read later fails. The
        // challenge is not null-checked and may be null.
        this.debugInfoBuilder.onNfcKeyUsed(nfcKey, activeAuthenticationChallenge);
        this.delegate.readPassport(tag, nfcKey, activeAuthenticationChallenge, listeners);
    }
}
