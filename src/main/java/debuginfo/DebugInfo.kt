/*
 * Every field defaults to null, except events, which defaults to an empty list, so steps can be
 * filled in one by one as the read goes on. Besides the data-class constructor and copy, a masked
 * constructor and a static masked copy serve Java callers, with the bit values 1, 2, 4, ... 4096
 * following the thirteen fields in declaration order. In both masked forms the trailing marker
 * parameter is ignored.
 */
package debuginfo

import accesscontrol.AccessControlResult
import accessprotocol.AccessResult
import accessprotocol.PaceResult
import app.auth.AuthState
import app.passive.PassiveAuthenticationResult
import authstatus.ChipAuthenticationStatus
import authstatus.DataAuthenticationStatus
import nfc.NfcKey
import nfc.authentication.AuthenticationResult
import nfc.lds.LdsMasterFile

/**
 * What one read went through, step by step, when debug info is enabled. The Java builders use the
 * masked forms below: bit n-1 of the mask set means "field n as before" (copy) or "field n at its
 * default" (constructor).
 */
data class DebugInfo(
    val nfcKey: NfcKey? = null,
    val activeAuthenticationChallenge: ByteArray? = null,
    val bacResult: AccessResult? = null,
    val exception: String? = null,
    val paceResult: PaceResult? = null,
    val accessControlResult: AccessControlResult? = null,
    val chipAuthenticationState: AuthState? = null,
    val activeAuthenticationResult: AuthenticationResult? = null,
    val chipAuthenticationStatus: ChipAuthenticationStatus? = null,
    val ldsMasterFile: LdsMasterFile? = null,
    val passiveAuthenticationResult: PassiveAuthenticationResult? = null,
    val dataAuthenticationStatus: DataAuthenticationStatus? = null,
    val events: List<Event> = emptyList(),
) {
    /**
     * A set bit drops the passed value: with mask 5 (1 + 4), nfcKey and bac become null whatever
     * is passed, while challenge and the rest are kept. events becomes an empty list both when bit
     * 4096 is set and when null is passed.
     */
    constructor(
        nfcKey: NfcKey?, challenge: ByteArray?, bac: AccessResult?, exception: String?, pace: PaceResult?,
        accessControl: AccessControlResult?, chipState: AuthState?, activeAuth: AuthenticationResult?,
        chipStatus: ChipAuthenticationStatus?, masterFile: LdsMasterFile?, passive: PassiveAuthenticationResult?,
        data: DataAuthenticationStatus?, events: List<Event>?, mask: Int, marker: Any?,
    ) : this(
        nfcKey.takeIf { mask and 1 == 0 }, challenge.takeIf { mask and 2 == 0 }, bac.takeIf { mask and 4 == 0 },
        exception.takeIf { mask and 8 == 0 }, pace.takeIf { mask and 16 == 0 }, accessControl.takeIf { mask and 32 == 0 },
        chipState.takeIf { mask and 64 == 0 }, activeAuth.takeIf { mask and 128 == 0 }, chipStatus.takeIf { mask and 256 == 0 },
        masterFile.takeIf { mask and 512 == 0 }, passive.takeIf { mask and 1024 == 0 }, data.takeIf { mask and 2048 == 0 },
        events.takeIf { mask and 4096 == 0 } ?: emptyList(),
    )

    /** One logged line, stamped with SystemClock.elapsedRealtime(). */
    data class Event(val elapsedRealtimeMs: Long, val message: String)

    /**
     * A set bit keeps the field from info and a clear bit takes the argument: mask 4096 keeps
     * info.events and takes every other field from the arguments, so passing null there clears
     * them. The elvis binds only to the else branch, so with bit 4096 clear a null events argument
     * gives an empty list.
     */
    companion object {
        // Lets Java call DebugInfo.copy(...) directly rather than through Companion.
        @JvmStatic
        fun copy(
            info: DebugInfo, nfcKey: NfcKey?, challenge: ByteArray?, bac: AccessResult?, exception: String?, pace: PaceResult?,
            accessControl: AccessControlResult?, chipState: AuthState?, activeAuth: AuthenticationResult?,
            chipStatus: ChipAuthenticationStatus?, masterFile: LdsMasterFile?, passive: PassiveAuthenticationResult?,
            data: DataAuthenticationStatus?, events: List<Event>?, mask: Int, marker: Any?,
        ) = DebugInfo(
            if (mask and 1 != 0) info.nfcKey else nfcKey, if (mask and 2 != 0) info.activeAuthenticationChallenge else challenge,
            if (mask and 4 != 0) info.bacResult else bac, if (mask and 8 != 0) info.exception else exception,
            if (mask and 16 != 0) info.paceResult else pace, if (mask and 32 != 0) info.accessControlResult else accessControl,
            if (mask and 64 != 0) info.chipAuthenticationState else chipState,
            if (mask and 128 != 0) info.activeAuthenticationResult else activeAuth,
            if (mask and 256 != 0) info.chipAuthenticationStatus else chipStatus,
            if (mask and 512 != 0) info.ldsMasterFile else masterFile,
            if (mask and 1024 != 0) info.passiveAuthenticationResult else passive,
            if (mask and 2048 != 0) info.dataAuthenticationStatus else data,
            if (mask and 4096 != 0) info.events else events ?: emptyList(),
        )
    }
}
