/*
 * Pairs a check digit's text with whether it validated, and converts that pair to and from a
 * two-element list in constructor order.
 */
package app.document.model

data class CheckDigit (
  val value: String,
  val isValid: Boolean
) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): CheckDigit {
      val value = list[0] as String
      val isValid = list[1] as Boolean
      return CheckDigit(value, isValid)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      value,
      isValid,
    )
  }
  override fun toString(): String {
    return "PigeonCheckDigit(value=$value, isValid=$isValid)"
  }
}
