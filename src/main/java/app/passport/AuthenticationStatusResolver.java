/*
 * Chooses which chip authentication result to report for a read, trying protocols in a fixed order
 * and stopping at the first conclusive one. A caller challenge first goes to active
 * authentication. Next, a PACE session with Chip Authentication Mapping counts as authenticated
 * without further chip traffic. Then chip authentication runs, and finally active authentication
 * runs again with a null challenge. The result is never null: when nothing authenticates or
 * denies, it is NOT_SUPPORTED with no protocol.
 */
package app.passport;

import nfc.authentication.AuthenticationResult;
import authstatus.ChipAuthenticationStatus;
import authstatus.ChipAuthenticationStatus.AuthenticationOutcome;
import authstatus.ChipAuthenticationStatus.AuthenticationProtocol;
import app.auth.AuthState;
import org.jmrtd.lds.PACEInfo;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationStatusResolver implements ChipAuthentication {

    public final ChipAuthenticationProtocol chipAuthenticationProtocol;
    public final ActiveAuthenticationProtocol activeAuthenticationProtocol;

    /**
     * Takes concrete implementations but keeps them only through their interfaces, so authenticate
     * relies on nothing beyond performChipAuthentication and performActiveAuthentication.
     */
    public AuthenticationStatusResolver(ChipAuthDebugInfoProvider chipAuthenticationProtocol, ActiveAuthenticationAdapter activeAuthenticationProtocol) {
        Intrinsics.checkNotNullParameter(chipAuthenticationProtocol, "chipAuthenticationProtocol");
        Intrinsics.checkNotNullParameter(activeAuthenticationProtocol, "activeAuthenticationProtocol");
        this.chipAuthenticationProtocol = chipAuthenticationProtocol;
        this.activeAuthenticationProtocol = activeAuthenticationProtocol;
    }

    @Override // app.passport.ChipAuthentication
    public final ChipAuthenticationStatus authenticate(PACEInfo.MappingType mappingType, byte[] activeAuthenticationChallenge) {
        ChipAuthenticationStatus chip;
        // A null challenge skips this first step; PassportReader rejects a non-null challenge that
        // is not 8 bytes before this is reached.
        if (activeAuthenticationChallenge != null) {
            AuthenticationResult activeAuthenticationResult = this.activeAuthenticationProtocol.performActiveAuthentication(activeAuthenticationChallenge);
            AuthenticationResult.AuthenticationStatus status = activeAuthenticationResult.getStatus();
            switch (status) {
                case AUTHENTICATED:
                    chip = new ChipAuthenticationStatus(AuthenticationOutcome.AUTHENTICATED, AuthenticationProtocol.ACTIVE_AUTHENTICATION, activeAuthenticationResult.getResponse());
                    break;
                case DENIED:
                    chip = new ChipAuthenticationStatus(AuthenticationOutcome.DENIED, AuthenticationProtocol.ACTIVE_AUTHENTICATION, null);
                    break;
                // Any status other than AUTHENTICATED or DENIED is inconclusive, so control falls
                // through to the protocols below.
                default:
                    chip = null;
                    break;
            }
            if (chip != null) {
                return chip;
            }
        }
        // CAM is decided from the mapping type alone; PassportReader passes null here when access
        // control did not end in a successful PACE session.
        ChipAuthenticationStatus chip2 = mappingType == PACEInfo.MappingType.CAM ? new ChipAuthenticationStatus(AuthenticationOutcome.AUTHENTICATED, AuthenticationProtocol.PACE_CHIP_AUTHENTICATION_MAPPING, null) : null;
        if (chip2 == null) {
            AuthState authState = this.chipAuthenticationProtocol.performChipAuthentication();
            switch (authState) {
                case AUTHENTICATED:
                    chip2 = new ChipAuthenticationStatus(AuthenticationOutcome.AUTHENTICATED, AuthenticationProtocol.CHIP_AUTHENTICATION, null);
                    break;
                // Only AUTHENTICATED counts; any other chip authentication state moves on to
                // active authentication.
                default:
                    chip2 = null;
                    break;
            }
            if (chip2 == null) {
                // This attempt always passes null as the challenge, so a caller challenge that was
                // inconclusive above still leads to a second active authentication without it.
                AuthenticationResult activeAuthenticationResult2 = this.activeAuthenticationProtocol.performActiveAuthentication(null);
                AuthenticationResult.AuthenticationStatus status2 = activeAuthenticationResult2.getStatus();
                switch (status2) {
                    case AUTHENTICATED:
                        chip2 = new ChipAuthenticationStatus(AuthenticationOutcome.AUTHENTICATED, AuthenticationProtocol.ACTIVE_AUTHENTICATION, activeAuthenticationResult2.getResponse());
                        break;
                    case DENIED:
                        chip2 = new ChipAuthenticationStatus(AuthenticationOutcome.DENIED, AuthenticationProtocol.ACTIVE_AUTHENTICATION, null);
                        break;
                    default:
                        chip2 = null;
                        break;
                }
                if (chip2 == null) {
                    // Reached only when every step above was inconclusive; protocol and response
                    // are both null.
                    chip2 = new ChipAuthenticationStatus(AuthenticationOutcome.NOT_SUPPORTED, null, null);
                }
            }
        }
        return chip2;
    }
}
