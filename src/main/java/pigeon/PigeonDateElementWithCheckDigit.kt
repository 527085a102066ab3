/*
 * Holds a date field's text, its positions, its check digit and its parsed date. It converts them
 * to and from a four-item list in which positions stay as they are and the check digit and date
 * become nested lists.
 */
package pigeon

data class PigeonDateElementWithCheckDigit(
  val value: String,
  val positions: List<PigeonStringPosition>,
  val checkDigit: PigeonCheckDigit,
  val date: PigeonDate
) {
  fun toList(): List<Any> {
    return listOf(
      value,
      positions,
      checkDigit.toList(),
      date.toList()
    )
  }

  companion object factory {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): PigeonDateElementWithCheckDigit {
      val value = list[0] as String
      // The cast is unchecked, so element types are not verified here and only fail where an
      // element is later used.
      val positions = list[1] as List<PigeonStringPosition>
      val checkDigit = PigeonCheckDigit.decode(list[2] as List<Any?>)
      val date = PigeonDate.fromList(list[3] as List<Any?>)
      return PigeonDateElementWithCheckDigit(value, positions, checkDigit, date)
    }
  }
}
