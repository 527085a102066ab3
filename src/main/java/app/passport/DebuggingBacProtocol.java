package app.passport;

/**
 * Records every BAC result, success or not, in the debug info. A thrown card error is not recorded
 * here and reaches the caller unchanged.
 */
public final class DebuggingBacProtocol implements AccessControlProtocol {
    public final AccessControlProtocol bacProtocol;
    public final DebugInfoBuilder debugInfoBuilder;

    public DebuggingBacProtocol(BacAuthenticator bacProtocol, DebugInfoBuilder debugInfoBuilder) {
        wc.m_2.e(bacProtocol, "bacProtocol");
        wc.m_2.e(debugInfoBuilder, "debugInfoBuilder");
        this.bacProtocol = bacProtocol;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override
    public final accessprotocol.AccessResult performAccessControl(zi.h_2 accessKeySpec) throws net.sf.scuba.smartcards.CardServiceException {
        wc.m_2.e(accessKeySpec, "accessKeySpec");
        accessprotocol.AccessResult accessResult = this.bacProtocol.performAccessControl(accessKeySpec);
        this.debugInfoBuilder.onBacResult(accessResult);
        return accessResult;
    }
}
