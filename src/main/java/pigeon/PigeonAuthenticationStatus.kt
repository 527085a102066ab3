/*
 * Pairs data and chip authentication statuses and round-trips them through a two-element list,
 * data first and chip second, each as its own nested list.
 */
package pigeon

data class PigeonAuthenticationStatus(
  private val data: PigeonDataAuthenticationStatus,
  private val chip: PigeonChipAuthenticationStatus
) {


  companion object Decoder {
    fun decode(list: List<Any?>): PigeonAuthenticationStatus {
      val data = PigeonDataAuthenticationStatus.fromList(list[0] as List<Any?>)
      val chip = PigeonChipAuthenticationStatus.decode(list[1] as List<Any?>)
      return PigeonAuthenticationStatus(data, chip)
    }
  }

  fun toList(): List<Any?> = listOf(
    data.toList(),
    chip.toList(),
  )
}
