/*
 * Declares a sink for diagnostic events from an NFC document read. It has one callback per step
 * outcome, hooks for call start, success and failure, and getDebugInfo to return what was
 * gathered. The decorators in this package call onChipAuthentication, onNfcKeyUsed and
 * onPaceResult around their delegates.
 */
package app.passport;

import accessprotocol.AccessResult;
import accessprotocol.PaceResult;
import app.auth.AuthState;
import accesscontrol.AccessControlResult;
import debuginfo.DebugInfo;
import app.passive.PassiveAuthenticationResult;
import authstatus.ChipAuthenticationStatus;
import authstatus.DataAuthenticationStatus;
import nfc.NfcKey;
import nfc.authentication.AuthenticationResult;
import nfc.lds.LdsMasterFile;

public interface DebugInfoBuilder {
    DebugInfo getDebugInfo();

    void onCallFailed(String tag, Exception exception);

    void logMessage(String log);

    void onAuthenticationResult(AuthenticationResult authenticationResult);

    void onBacResult(AccessResult accessResult);

    void onChipAuthentication(ChipAuthenticationStatus chipAuthenticationStatus);

    void onConnectionResult(AccessControlResult connectionResult);

    void onDataGroupResult(DataAuthenticationStatus dataGroupResult);

    void onChipAuthenticationState(AuthState authState);

    void onException(Exception exception);

    /**
     * activeAuthenticationChallenge may be null, because DebugLoggingNfcReader forwards it without
     * a null check.
     */
    void onNfcKeyUsed(NfcKey nfcKey, byte[] activeAuthenticationChallenge);

    void onPaceResult(PaceResult paceResult);

    void onLdsMasterFileRead(LdsMasterFile ldsMasterFile);

    void onVerificationResult(PassiveAuthenticationResult passiveAuthenticationResult);

    void onCallSucceeded(String tag, String log);

    void onCallStarted(String tag, String log);
}
