/*
 * Wraps a PaceAuthenticator so each PACE result is passed to a DebugInfoBuilder before being
 * returned unchanged.
 */
package app.passport;

import accessprotocol.PaceResult;
import kotlin.jvm.internal.Intrinsics;

public final class DebugPaceAuthenticator implements PaceAuthenticator {
    public final PaceAuthenticator paceAuthenticator;

    public final DebugInfoBuilder debugInfoBuilder;

    public DebugPaceAuthenticator(PacePaceProtocol paceProtocol, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(paceProtocol, "paceProtocol");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.paceAuthenticator = paceProtocol;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override /* app.passport.PaceAuthenticator */
    public final PaceResult authenticate(org.jmrtd.AccessKeySpec accessKeySpec) throws net.sf.scuba.smartcards.CardServiceException {
        Intrinsics.checkNotNullParameter(accessKeySpec, "accessKeySpec");
        // A CardServiceException thrown here propagates to the caller and skips onPaceResult, so
        // only completed PACE runs are recorded.
        PaceResult paceResult = this.paceAuthenticator.authenticate(accessKeySpec);
        this.debugInfoBuilder.onPaceResult(paceResult);
        return paceResult;
    }
}
