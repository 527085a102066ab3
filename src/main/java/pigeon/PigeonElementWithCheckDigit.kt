/*
 * Holds a text value, its raw positions and a check digit. It round-trips them through a
 * three-item list in that order, with the check digit as its own nested list.
 */
package pigeon

data class PigeonElementWithCheckDigit(
  val value: String,
  val positions: List<PigeonStringPosition>,
  val checkDigit: PigeonCheckDigit
) {
  fun toList(): List<Any> {
    return listOf(
      value,
      positions,
      checkDigit.toList()
    )
  }

  companion object factory {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): PigeonElementWithCheckDigit {
      val value = list[0] as String
      val positions = list[1] as List<PigeonStringPosition>
      val checkDigit = PigeonCheckDigit.decode(list[2] as List<Any?>)
      return PigeonElementWithCheckDigit(value, positions, checkDigit)
    }
  }
}
