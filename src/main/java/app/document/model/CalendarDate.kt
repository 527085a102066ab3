/*
 * Holds a year, month and day and converts them to and from a three-element list in that fixed
 * order.
 */
package app.document.model

data class CalendarDate(
    val year: Long,
    val month: Long,
    val day: Long
)
    {
        fun toList(): List<Any?> {
            return listOf(
            year,
            month,
            day
            )
        }

        override fun toString(): String {
            return "PigeonDate(year=$year, month=$month, day=$day)"
        }

        companion object {
            fun fromList(list: List<Any?>): CalendarDate {
                // An Int slot is widened, so 5 becomes 5L; any type other than Int or Long throws
                // ClassCastException.
                val year = if (list[0] is Int) (list[0] as Int).toLong() else list[0] as Long
                val month = if (list[1] is Int) (list[1] as Int).toLong() else list[1] as Long
                val day = if (list[2] is Int) (list[2] as Int).toLong() else list[2] as Long
                return CalendarDate(year, month, day)
            }
        }
    }
