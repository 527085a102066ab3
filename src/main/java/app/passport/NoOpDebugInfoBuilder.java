/*
 * Debug info builder that records nothing. Each event callback only checks its non-null arguments
 * and returns. getDebugInfo always hands out the DebugInfo created at construction, so callers
 * such as AccessControlChain still get a value to attach to their exceptions.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpDebugInfoBuilder implements DebugInfoBuilder {
    /**
     * Built once and never replaced, so every getDebugInfo call returns this same instance.
     */
    public final debuginfo.DebugInfo state = new debuginfo.DebugInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);

    @Override
    public final debuginfo.DebugInfo getDebugInfo() {
        return this.state;
    }

    @Override
    public final void onAuthenticationResult(nfc.authentication.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    /**
     * Nothing is logged, so failed service calls leave no trace.
     */
    @Override
    public final void onCallFailed(String methodName, Exception exception) {
        Intrinsics.checkNotNullParameter("passportServiceAdapter", "className");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(exception, "exception");
    }

    @Override
    public final void onBacResult(accessprotocol.AccessResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public final void onChipAuthentication(authstatus.ChipAuthenticationStatus chipAuthenticationStatus) {
        Intrinsics.checkNotNullParameter(chipAuthenticationStatus, "chipAuthenticationStatus");
    }

    @Override
    public final void onPaceResult(accessprotocol.PaceResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public final void onDataGroupResult(authstatus.DataAuthenticationStatus dataAuthenticationStatus) {
        Intrinsics.checkNotNullParameter(dataAuthenticationStatus, "dataAuthenticationStatus");
    }

    @Override
    public final void onConnectionResult(accesscontrol.AccessControlResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public final void onLdsMasterFileRead(nfc.lds.LdsMasterFile ldsMasterFile) {
        Intrinsics.checkNotNullParameter(ldsMasterFile, "ldsMasterFile");
    }

    @Override
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override
    public final void onNfcKeyUsed(nfc.NfcKey nfcKey, byte[] bytes) {
        // bytes is not checked, so a null array is accepted.
        Intrinsics.checkNotNullParameter(nfcKey, "nfcKey");
    }

    @Override
    public final void onVerificationResult(app.passive.PassiveAuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public final void onException(Exception exception) {
        // The exception is dropped, so an AccessControlException built with this builder carries
        // only the initial state.
        Intrinsics.checkNotNullParameter(exception, "exception");
    }

    @Override
    public final void onCallSucceeded(String methodName, String detail) {
        Intrinsics.checkNotNullParameter("passportServiceAdapter", "className");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
    }

    @Override
    public final void onCallStarted(String methodName, String detail) {
        Intrinsics.checkNotNullParameter("passportServiceAdapter", "className");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
    }

    @Override
    public final void onChipAuthenticationState(app.auth.AuthState result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
