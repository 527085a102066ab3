package accesscontrol

import accessprotocol.AccessResult
import accessprotocol.PaceResult

/** The access-control protocol that opened the session. */
enum class AccessControlProtocol { BAC, PACE }

/** A session opened by BAC or by PACE. */
sealed class AccessControlResult(val protocol: AccessControlProtocol) {
    data class BacSuccess(val accessResult: AccessResult) : AccessControlResult(AccessControlProtocol.BAC)

    data class PaceSuccess(val paceResult: PaceResult) : AccessControlResult(AccessControlProtocol.PACE)
}
