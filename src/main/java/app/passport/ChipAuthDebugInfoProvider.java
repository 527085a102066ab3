/*
 * Wraps a chip authentication protocol: it runs the wrapped protocol, records the resulting
 * AuthState in a DebugInfoBuilder, then returns that state unchanged.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthState;

public final class ChipAuthDebugInfoProvider implements ChipAuthenticationProtocol {
    public final ChipAuthenticationProtocol protocol;
    public final DebugInfoBuilder debugInfoBuilder;

    public ChipAuthDebugInfoProvider(ChipAuthenticator chipAuthenticationProtocol, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(chipAuthenticationProtocol, "chipAuthenticationProtocol");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.protocol = chipAuthenticationProtocol;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override
    public final AuthState performChipAuthentication() {
        AuthState state = this.protocol.performChipAuthentication();
        // Recording happens after authentication finishes and before the caller receives the
        // state. If the wrapped call throws, nothing is recorded.
        this.debugInfoBuilder.onChipAuthenticationState(state);
        return state;
    }
}
