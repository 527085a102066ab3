package app.passport;

import android.os.SystemClock;

/**
 * Each callback replaces the stored DebugInfo with a copy in which one field is changed, so a
 * later call of the same kind overwrites the earlier value. getDebugInfo returns whatever is
 * stored at that moment.
 */
public final class RecordingDebugInfoBuilder implements DebugInfoBuilder {
    public debuginfo.DebugInfo state = new debuginfo.DebugInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);

    @Override
    public final debuginfo.DebugInfo getDebugInfo() {
        return this.state;
    }

    @Override
    public final void onAuthenticationResult(nfc.authentication.AuthenticationResult result) {
        wc.m_2.e(result, "result");
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, null, result, null, null, null, null, null, 8063, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void logError(String methodName, Exception exception) {
        // The class name is fixed, so every trace line names passportServiceAdapter.
        wc.m_2.e("passportServiceAdapter", "className");
        wc.m_2.e(methodName, "methodName");
        wc.m_2.e(exception, "exception");
        // Only the exception message is kept, not its type or stack trace. The EXCEPTION, CALL and
        // RETURN prefixes make the events read as a call log.
        logMessage("EXCEPTION passportServiceAdapter." + methodName + "(): " + exception.getMessage());
    }

    @Override
    public final void onBacResult(accessprotocol.AccessResult result) {
        wc.m_2.e(result, "result");
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, result, null, null, null, null, null, null, null, null, null, null, 8187, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onChipAuthentication(authstatus.ChipAuthenticationStatus chipAuthenticationStatus) {
        wc.m_2.e(chipAuthenticationStatus, "chipAuthenticationStatus");
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, null, null, chipAuthenticationStatus, null, null, null, null, 7935, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onPaceResult(accessprotocol.PaceResult result) {
        wc.m_2.e(result, "result");
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, result, null, null, null, null, null, null, null, null, 8175, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onDataGroupResult(authstatus.DataAuthenticationStatus dataAuthenticationStatus) {
        wc.m_2.e(dataAuthenticationStatus, "dataAuthenticationStatus");
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, null, null, null, null, null, dataAuthenticationStatus, null, 6143, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onConnectionResult(accesscontrol.AccessControlResult result) {
        wc.m_2.e(result, "result");
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, result, null, null, null, null, null, null, null, 8159, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onStateChange(nfc.lds.LdsMasterFile ldsMasterFile) {
        wc.m_2.e(ldsMasterFile, "ldsMasterFile");
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, null, null, null, ldsMasterFile, null, null, null, 7679, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void logMessage(String message) {
        wc.m_2.e(message, "message");
        debuginfo.DebugInfo current = this.state;
        // Events only grow; nothing trims them except onNfcKeyUsed. elapsedRealtime gives
        // milliseconds since boot, so times are relative, not wall clock.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(current, null, null, null, null, null, null, null, null, null, null, null, null, lc.l_2.H(current.getEvents(), new debuginfo.DebugInfo.Event(SystemClock.elapsedRealtime(), message)), 4095, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onNfcKeyUsed(nfc.NfcKey nfcKey, byte[] bytes) {
        wc.m_2.e(nfcKey, "nfcKey");
        // Builds a fresh DebugInfo rather than a copy, so earlier results and events are dropped
        // whenever a new key is used.
        debuginfo.DebugInfo updated = new debuginfo.DebugInfo(nfcKey, bytes, null, null, null, null, null, null, null, null, null, null, null, 8188, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onVerificationResult(verification.VerificationResult result) {
        wc.m_2.e(result, "result");
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, null, null, null, null, result, null, null, 7167, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onException(Exception exception) {
        wc.m_2.e(exception, "exception");
        // Only the latest exception is kept; a second call replaces the first.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, kc.a_2.b(exception), null, null, null, null, null, null, null, null, null, 8183, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void logWarning(String methodName, String detail) {
        wc.m_2.e("passportServiceAdapter", "className");
        wc.m_2.e(methodName, "methodName");
        String suffix;
        // Example: logWarning("read", "512") logs "RETURN passportServiceAdapter.read(): 512"; a
        // null detail drops the colon part.
        if (detail == null || (suffix = ": " + detail) == null) {
            suffix = "";
        }
        logMessage("RETURN passportServiceAdapter." + methodName + "()" + suffix);
    }

    @Override
    public final void logDetail(String methodName, String detail) {
        wc.m_2.e("passportServiceAdapter", "className");
        wc.m_2.e(methodName, "methodName");
        // Example: logDetail("read", null) logs "CALL passportServiceAdapter.read()".
        logMessage("CALL passportServiceAdapter." + methodName + "(" + (detail == null ? "" : detail) + ")");
    }


    @Override
    public final void onDocumentResult(app.auth.AuthState result) {
        wc.m_2.e(result, "result");
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, result, null, null, null, null, null, null, 8127, null);
        wc.m_2.e(updated, "<set-?>");
        this.state = updated;
    }

}
