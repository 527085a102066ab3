/*
 * Holds a text value with its positions and converts them to and from a two-element list, value
 * first, with positions passed through as the same list.
 */
package app.document.model

data class TextElement(
    val value: String,
    val positions: List<StringPosition?>
)
    {
        fun toList(): List<Any?> {
            return listOf(
            value,
            positions
            )
        }

        override fun toString(): String {
            return "PigeonElement(value=$value, positions=$positions)"
        }

        companion object {
            fun fromList(list: List<Any?>): TextElement {
                val value = list[0] as String
                val positions = list[1] as List<StringPosition?>
                return TextElement(value, positions)
            }
        }
    }
