package app.passport;

/**
 * Discards every callback. getDebugInfo always returns the same DebugInfo created at construction
 * with no values set. The argument checks are kept so it takes the same inputs as
 * RecordingDebugInfoBuilder.
 */
public final class NoOpDebugInfoBuilder implements DebugInfoBuilder {
    public final debuginfo.DebugInfo state = new debuginfo.DebugInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);

    @Override
    public final debuginfo.DebugInfo getDebugInfo() {
        return this.state;
    }

    @Override
    public final void onAuthenticationResult(nfc.authentication.AuthenticationResult result) {
        wc.m_2.e(result, "result");
    }

    @Override
    public final void logError(String methodName, Exception exception) {
        wc.m_2.e("passportServiceAdapter", "className");
        wc.m_2.e(methodName, "methodName");
        wc.m_2.e(exception, "exception");
    }

    @Override
    public final void onBacResult(accessprotocol.AccessResult result) {
        wc.m_2.e(result, "result");
    }

    @Override
    public final void onChipAuthentication(authstatus.ChipAuthenticationStatus chipAuthenticationStatus) {
        wc.m_2.e(chipAuthenticationStatus, "chipAuthenticationStatus");
    }

    @Override
    public final void onPaceResult(accessprotocol.PaceResult result) {
        wc.m_2.e(result, "result");
    }

    @Override
    public final void onDataGroupResult(authstatus.DataAuthenticationStatus dataAuthenticationStatus) {
        wc.m_2.e(dataAuthenticationStatus, "dataAuthenticationStatus");
    }

    @Override
    public final void onConnectionResult(accesscontrol.AccessControlResult result) {
        wc.m_2.e(result, "result");
    }

    @Override
    public final void onStateChange(nfc.lds.LdsMasterFile ldsMasterFile) {
        wc.m_2.e(ldsMasterFile, "ldsMasterFile");
    }

    @Override
    public final void logMessage(String message) {
        wc.m_2.e(message, "message");
    }

    @Override
    public final void onNfcKeyUsed(nfc.NfcKey nfcKey, byte[] bytes) {
        wc.m_2.e(nfcKey, "nfcKey");
    }

    @Override
    public final void onVerificationResult(verification.VerificationResult result) {
        wc.m_2.e(result, "result");
    }

    @Override
    public final void onException(Exception exception) {
        wc.m_2.e(exception, "exception");
    }

    @Override
    public final void logWarning(String methodName, String detail) {
        // detail is not checked here, matching the recording builder, where a null detail is
        // allowed.
        wc.m_2.e("passportServiceAdapter", "className");
        wc.m_2.e(methodName, "methodName");
    }

    @Override
    public final void logDetail(String methodName, String detail) {
        wc.m_2.e("passportServiceAdapter", "className");
        wc.m_2.e(methodName, "methodName");
    }

    @Override
    public final void onDocumentResult(app.auth.AuthState result) {
        wc.m_2.e(result, "result");
    }
}
