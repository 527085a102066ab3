package authstatus

import java.util.Arrays

/**
 * The outcome of the chip authentication (e.g. AA/PACE/CA).
 */
class ChipAuthenticationStatus(
    /** Whether the chip authentication was successful */
    val status: AuthenticationOutcome,
    /** Which authentication protocol was used */
    val protocol: AuthenticationProtocol?,
    /** The response from the chip authentication, if available. */
    val activeAuthenticationResponse: ByteArray?
) {
  /**
   * The type of authentication used.
   */
  enum class AuthenticationProtocol {
    PACE_CHIP_AUTHENTICATION_MAPPING,
    CHIP_AUTHENTICATION,
    ACTIVE_AUTHENTICATION
  }

  /** The outcome of the authentication. */
  enum class AuthenticationOutcome {
      AUTHENTICATED,
      DENIED,
      NOT_SUPPORTED
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // An exact class match, not an is-check, so a subclass instance never equals a base instance.
    if (javaClass != other?.javaClass) return false

    other as ChipAuthenticationStatus

    if (status != other.status) return false
    if (protocol != other.protocol) return false
    // The response array is compared by content, and two null responses count as equal.
    if (activeAuthenticationResponse != null) {
      if (other.activeAuthenticationResponse == null) return false
      if (!activeAuthenticationResponse.contentEquals(other.activeAuthenticationResponse)) return false
    } else if (other.activeAuthenticationResponse != null) return false

    return true
  }

  override fun hashCode(): Int {
    var result = status.hashCode()
    result = 31 * result + (protocol?.hashCode() ?: 0)
    // A null response hashes as 0, in line with the null-equals-null rule in equals.
    result = 31 * result + (activeAuthenticationResponse?.contentHashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Arrays.toString prints "null" for a missing response rather than throwing.
    return "ChipAuthenticationStatus(status=" + status + ", protocol=" + protocol + ", activeAuthenticationResponse=" + Arrays.toString(activeAuthenticationResponse) + ")"
  }
}
