/*
 * Wraps an Active Authentication protocol so that each result it returns is also passed to a
 * DebugInfoBuilder before being handed back to the caller.
 */
package app.passport;

import nfc.authentication.AuthenticationResult;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveAuthenticationAdapter implements ActiveAuthenticationProtocol {
    
    public final ActiveAuthenticationProtocol protocol;
    public final DebugInfoBuilder debugInfo;

    public ActiveAuthenticationAdapter(ActiveAuthenticator activeAuthenticationProtocol, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(activeAuthenticationProtocol, "activeAuthenticationProtocol");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");

        this.protocol = activeAuthenticationProtocol;
        this.debugInfo = debugInfoBuilder;
    }

    @Override
    public AuthenticationResult performActiveAuthentication(byte[] bytes) {
        AuthenticationResult result = this.protocol.performActiveAuthentication(bytes);
        // The result is recorded only after the wrapped call returns. If that call throws, nothing
        // is reported here and the exception propagates unchanged.
        this.debugInfo.onAuthenticationResult(result);

        return result;
    }
}
