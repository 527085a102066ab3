/*
 * Flattens a certificate status and protocol pair into a two-item list of their codes, and
 * rebuilds the pair from such a list.
 */
package pigeon

data class PigeonDataAuthenticationStatus(
  val status: AuthorityCertificateStatus,
  val protocol: PassiveAuthentication
) {
  fun toList(): List<Any?> {
    return listOf(
      status.code,
      protocol.code
    )
  }

  companion object factory {
    fun fromList(list: List<Any?>): PigeonDataAuthenticationStatus {
      // If the lookup yields null for a code, the !! throws instead of building the object.
      val status = AuthorityCertificateStatus.companion.fromCode(list[0] as Int)!!
      val protocol = PassiveAuthentication.companion.fromCode(list[1] as Int)!!
      return PigeonDataAuthenticationStatus(status, protocol)
    }
  }
}
