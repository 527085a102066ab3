/*
 * Pairs a text value and its positions with a check digit and a parsed date, and converts the
 * whole to and from a four-element list in which nested objects appear as their own lists.
 */
package app.document.model

data class DateElementWithCheckDigit(
    val value: String,
    val positions: List<StringPosition?>,
    val checkDigit: CheckDigit,
    val date: CalendarDate
)
    {
        fun toList(): List<Any?> {
            return listOf(
            value,
            positions,
            checkDigit.toList(),
            date.toList()
            )
        }

        override fun toString(): String {
            return "PigeonDateElementWithCheckDigit(value=$value, positions=$positions, checkDigit=$checkDigit, date=$date)"
        }

        companion object {
            fun fromList(list: List<Any?>): DateElementWithCheckDigit {
                val value = list[0] as String
                // The list is cast unchecked, so elements of the wrong type only fail when they
                // are later read.
                val positions = list[1] as List<StringPosition?>
                val checkDigit = CheckDigit.fromList(list[2] as List<Any?>)
                val date = CalendarDate.fromList(list[3] as List<Any?>)
                return DateElementWithCheckDigit(value, positions, checkDigit, date)
            }
        }
    }
