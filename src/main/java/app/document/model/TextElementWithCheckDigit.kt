/*
 * Holds a text value, its positions and a check digit, converting them to and from a three-element
 * list in which the check digit appears as its own nested list.
 */
package app.document.model

data class TextElementWithCheckDigit(
    val value: String,
    val positions: List<StringPosition?>,
    val checkDigit: CheckDigit
)
    {
        fun toList(): List<Any?> {
            return listOf(
            value,
            positions,
            checkDigit.toList()
            )
        }

        override fun toString(): String {
            return "PigeonElementWithCheckDigit(value=$value, positions=$positions, checkDigit=$checkDigit)"
        }

        companion object {
            fun fromList(list: List<Any?>): TextElementWithCheckDigit {
                val value = list[0] as String
                val positions = list[1] as List<StringPosition?>
                // A null or non-list third slot throws here before any CheckDigit is built.
                val checkDigit = CheckDigit.fromList(list[2] as List<Any?>)
                return TextElementWithCheckDigit(value, positions, checkDigit)
            }
        }
    }
