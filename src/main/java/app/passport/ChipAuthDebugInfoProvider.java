package app.passport;

import app.auth.AuthState;

public final class ChipAuthDebugInfoProvider implements DocumentSource {
    public final DocumentSource protocol;
    public final DebugInfoBuilder debugInfoBuilder;

    public ChipAuthDebugInfoProvider(ChipAuthenticator chipAuthenticationProtocol, DebugInfoBuilder debugInfoBuilder) {
        wc.m_2.e(chipAuthenticationProtocol, "chipAuthenticationProtocol");
        wc.m_2.e(debugInfoBuilder, "debugInfoBuilder");
        this.protocol = chipAuthenticationProtocol;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override
    public final AuthState getData() {
        AuthState state = this.protocol.getData();
        this.debugInfoBuilder.onDocumentResult(state);
        return state;
    }
}
