/*
 * Wraps a ChipAuthentication so each status it produces is also reported to a DebugInfoBuilder,
 * while the caller gets the same status object back unchanged.
 */
package app.passport;

import authstatus.ChipAuthenticationStatus;
import kotlin.jvm.internal.Intrinsics;
import org.jmrtd.lds.PACEInfo;

public final class DebugChipAuthenticator implements ChipAuthentication {
    public final ChipAuthentication chipAuthentication;

    public final DebugInfoBuilder debugInfoBuilder;

    public DebugChipAuthenticator(AuthenticationStatusResolver chipAuthentication, DebugInfoBuilder debugInfoBuilder) {
        Intrinsics.checkNotNullParameter(chipAuthentication, "chipAuthentication");
        Intrinsics.checkNotNullParameter(debugInfoBuilder, "debugInfoBuilder");
        this.chipAuthentication = chipAuthentication;
        this.debugInfoBuilder = debugInfoBuilder;
    }

    @Override /* app.passport.ChipAuthentication */
    public final ChipAuthenticationStatus authenticate(PACEInfo.MappingType mappingType, byte[] selectedChipAuthenticationInfo) {
        ChipAuthenticationStatus status = this.chipAuthentication.authenticate(mappingType, selectedChipAuthenticationInfo);
        // Reporting happens only after the delegate returns, so if authenticate throws, the
        // builder never hears of the attempt and the exception reaches the caller.
        this.debugInfoBuilder.onChipAuthentication(status);
        return status;
    }
}
