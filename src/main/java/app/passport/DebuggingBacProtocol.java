/*
 * Wraps a BAC protocol so each result it returns is also passed to the debug info builder, then
 * handed back unchanged.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class DebuggingBacProtocol implements AccessControlProtocol {
    public final AccessControlProtocol bacProtocol;
    public final DebugInfoBuilder debugInfoBuilder;

    public DebuggingBacProtocol(BacAuthenticator bacProtocol, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(bacProtocol, "bacProtocol");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.bacProtocol = bacProtocol;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override
    public final accessprotocol.AccessResult performAccessControl(org.jmrtd.AccessKeySpec accessKeySpec) throws net.sf.scuba.smartcards.CardServiceException {
        Intrinsics.checkNotNullParameter(accessKeySpec, "accessKeySpec");
        accessprotocol.AccessResult accessResult = this.bacProtocol.performAccessControl(accessKeySpec);
        this.debugInfoBuilder.onBacResult(accessResult);
        return accessResult;
    }
}
