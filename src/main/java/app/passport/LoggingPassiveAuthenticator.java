package app.passport;

import nfc.lds.MrtdApplication;

import passiveauth.PassiveAuthenticationResult;

import wc.m_2;

/**
 * Delegates to the wrapped protocol and passes each result to the debug info builder. The result
 * is returned unchanged.
 */
public final class LoggingPassiveAuthenticator implements ProtocolFactory {
    public final ProtocolFactory passiveAuthentication;
    public final DebugInfoBuilder debugInfo;

    public LoggingPassiveAuthenticator(PassiveAuthenticator passiveAuthenticationProtocol, DebugInfoBuilder debugInfoBuilder) {
        m_2.e(passiveAuthenticationProtocol, "passiveAuthenticationProtocol");
        m_2.e(debugInfoBuilder, "debugInfoBuilder");
        this.passiveAuthentication = passiveAuthenticationProtocol;
        this.debugInfo = debugInfoBuilder;
    }

    @Override
    public final PassiveAuthenticationResult createAuthenticator(MrtdApplication mrtdApplication, ParsedLds parsedLds) {
        m_2.e(mrtdApplication, "lds1eMrtdApplication");
        m_2.e(parsedLds, "parsedLds");
        // If the delegate throws, the exception propagates and nothing is logged.
        PassiveAuthenticationResult result = this.passiveAuthentication.createAuthenticator(mrtdApplication, parsedLds);
        this.debugInfo.onVerificationResult(result);
        return result;
    }
}
