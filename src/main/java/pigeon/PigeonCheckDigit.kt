/*
 * Holds a check digit's text and its validity flag, encoded as a two-element list with the string
 * first and the Boolean second.
 */
package pigeon

data class PigeonCheckDigit(
  private val value: String,
  private val isValid: Boolean
) {


  companion object Decoder {
    fun decode(list: List<Any?>): PigeonCheckDigit {
      val value = list[0] as String
      val isValid = list[1] as Boolean
      return PigeonCheckDigit(value, isValid)
    }
  }

  fun toList(): List<Any?> = listOf(
    value,
    isValid,
  )
}
