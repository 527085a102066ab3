package accessprotocol

import org.jmrtd.lds.PACEInfo

/** Outcome of BAC; a failure is thrown. */
sealed class AccessResult {
    object Success : AccessResult()
}

/** Outcome of PACE: the mapping used, or a chip without PACE; a failure is thrown. */
sealed class PaceResult {
    data class Success(val mappingType: PACEInfo.MappingType) : PaceResult()

    object NotSupported : PaceResult()
}
