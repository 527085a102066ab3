/*
 * Carries a chip verification result, an optional authentication mechanism and optional
 * active-authentication response bytes, encoded as a three-element list in which both enums travel
 * as their integer codes.
 */
package pigeon

data class PigeonChipAuthenticationStatus(
  private val status: VerificationResult,
  private val protocol: AuthenticationMechanism?,
  private val activeAuthenticationResponse: ByteArray?
) {


  companion object Decoder {
    fun decode(list: List<Any?>): PigeonChipAuthenticationStatus {
      // If fromCode returns null for this code, the !! throws a NullPointerException instead of
      // producing a status.
      val status = VerificationResult.companion.fromCode(list[0] as Int)!!
      val protocol = (list[1] as Int?)?.let { AuthenticationMechanism.companion.fromCode(it) }
      val activeAuthenticationResponse = list[2] as ByteArray?
      return PigeonChipAuthenticationStatus(status, protocol, activeAuthenticationResponse)
    }
  }

  fun toList(): List<Any?> = listOf(
    status.code,
    protocol?.code,
    activeAuthenticationResponse,
  )
}
