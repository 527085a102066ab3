/*
 * Collects a debug snapshot of an NFC read. Each result callback replaces the held DebugInfo with
 * one derived from the current state that carries the reported value. logMessage and the
 * call-tracing hooks append timestamped events. onNfcKeyUsed starts over from a fresh DebugInfo,
 * so anything recorded before it is not part of the snapshot.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

public final class RecordingDebugInfoBuilder implements DebugInfoBuilder {
    /**
     * Replaced on every recorded event; getDebugInfo returns whichever instance is current.
     */
    public debuginfo.DebugInfo state = new debuginfo.DebugInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);

    @Override
    public final debuginfo.DebugInfo getDebugInfo() {
        return this.state;
    }

    @Override
    public final void onAuthenticationResult(nfc.authentication.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Derived from the current state through copy, with result passed as the authentication
        // result; every other recording method follows the same pattern.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, null, result, null, null, null, null, null, 8063, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onCallFailed(String methodName, Exception exception) {
        Intrinsics.checkNotNullParameter("passportServiceAdapter", "className");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Example: a failing call "read" whose exception message is "timeout" logs "EXCEPTION
        // passportServiceAdapter.read(): timeout"; a null message prints as null.
        logMessage("EXCEPTION passportServiceAdapter." + methodName + "(): " + exception.getMessage());
    }

    @Override
    public final void onBacResult(accessprotocol.AccessResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Stores the BAC outcome, which DebuggingBacProtocol forwards after each BAC run.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, result, null, null, null, null, null, null, null, null, null, null, 8187, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onChipAuthentication(authstatus.ChipAuthenticationStatus chipAuthenticationStatus) {
        Intrinsics.checkNotNullParameter(chipAuthenticationStatus, "chipAuthenticationStatus");
        // Stores the chip authentication status.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, null, null, chipAuthenticationStatus, null, null, null, null, 7935, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onPaceResult(accessprotocol.PaceResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Stores the PACE outcome.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, result, null, null, null, null, null, null, null, null, 8175, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onDataGroupResult(authstatus.DataAuthenticationStatus dataAuthenticationStatus) {
        Intrinsics.checkNotNullParameter(dataAuthenticationStatus, "dataAuthenticationStatus");
        // Stores the data group authentication status.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, null, null, null, null, null, dataAuthenticationStatus, null, 6143, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onConnectionResult(accesscontrol.AccessControlResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Stores the access-control result for the connection.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, result, null, null, null, null, null, null, null, 8159, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onLdsMasterFileRead(nfc.lds.LdsMasterFile ldsMasterFile) {
        Intrinsics.checkNotNullParameter(ldsMasterFile, "ldsMasterFile");
        // Stores the master file, which DebuggingLdsReader forwards only after a complete read.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, null, null, null, ldsMasterFile, null, null, null, 7679, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        debuginfo.DebugInfo current = this.state;
        // Appends one Event stamped with SystemClock.elapsedRealtime, milliseconds since boot, so
        // event times are relative and not wall-clock; plus builds a list with the new event at
        // the end. For example, three calls give three events in call order.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(current, null, null, null, null, null, null, null, null, null, null, null, null, kotlin.collections.CollectionsKt.plus(current.getEvents(), new debuginfo.DebugInfo.Event(SystemClock.elapsedRealtime(), message)), 4095, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onNfcKeyUsed(nfc.NfcKey nfcKey, byte[] bytes) {
        Intrinsics.checkNotNullParameter(nfcKey, "nfcKey");
        // Built from the key and bytes alone instead of from state, so results and events recorded
        // earlier are dropped and calling it resets the snapshot.
        debuginfo.DebugInfo updated = new debuginfo.DebugInfo(nfcKey, bytes, null, null, null, null, null, null, null, null, null, null, null, 8188, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onVerificationResult(app.passive.PassiveAuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Stores the passive authentication result.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, null, null, null, null, result, null, null, 7167, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onException(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Keeps the stack trace as text, not the exception object; AccessControlChain calls this
        // when BAC fails, before it tries PACE.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, kotlin.ExceptionsKt.stackTraceToString(exception), null, null, null, null, null, null, null, null, null, 8183, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

    @Override
    public final void onCallSucceeded(String methodName, String detail) {
        Intrinsics.checkNotNullParameter("passportServiceAdapter", "className");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        String suffix;
        // Example: onCallSucceeded("read", "512") logs "RETURN passportServiceAdapter.read(): 512"; a
        // null detail drops the colon part.
        if (detail == null || (suffix = ": " + detail) == null) {
            suffix = "";
        }
        // Goes through logMessage, so it becomes a timestamped event like any other message.
        logMessage("RETURN passportServiceAdapter." + methodName + "()" + suffix);
    }

    @Override
    public final void onCallStarted(String methodName, String detail) {
        Intrinsics.checkNotNullParameter("passportServiceAdapter", "className");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        // Example: onCallStarted("read", null) logs "CALL passportServiceAdapter.read()".
        logMessage("CALL passportServiceAdapter." + methodName + "(" + (detail == null ? "" : detail) + ")");
    }


    @Override
    public final void onChipAuthenticationState(app.auth.AuthState result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Stores the chip authentication state, kept apart from the status that
        // onChipAuthentication stores.
        debuginfo.DebugInfo updated = debuginfo.DebugInfo.copy(this.state, null, null, null, null, null, null, result, null, null, null, null, null, null, 8127, null);
        Intrinsics.checkNotNullParameter(updated, "<set-?>");
        this.state = updated;
    }

}
