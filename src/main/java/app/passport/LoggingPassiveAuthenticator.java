package app.passport;

import nfc.lds.Lds1eMrtdApplication;

import app.passive.PassiveAuthenticationResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a passive authenticator so each verification result is reported to the debug info builder
 * before it is returned. The wrapper changes neither the inputs nor the result.
 */
public final class LoggingPassiveAuthenticator implements ProtocolFactory {
    public final ProtocolFactory passiveAuthentication;
    public final DebugInfoBuilder debugInfo;

    public LoggingPassiveAuthenticator(PassiveAuthenticator passiveAuthenticationProtocol, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(passiveAuthenticationProtocol, "passiveAuthenticationProtocol");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.passiveAuthentication = passiveAuthenticationProtocol;
        this.debugInfo = debugInfoBuilder;
    }

    @Override
    public final PassiveAuthenticationResult createAuthenticator(Lds1eMrtdApplication mrtdApplication, ParsedLds parsedLds) {
        Intrinsics.checkNotNullParameter(mrtdApplication, "lds1eMrtdApplication");
        Intrinsics.checkNotNullParameter(parsedLds, "parsedLds");
        // If the delegate throws, nothing is reported and the exception propagates.
        PassiveAuthenticationResult result = this.passiveAuthentication.createAuthenticator(mrtdApplication, parsedLds);
        // The result is logged before it is returned, so the debug info already holds it when the
        // caller sees it.
        this.debugInfo.onVerificationResult(result);
        return result;
    }
}
