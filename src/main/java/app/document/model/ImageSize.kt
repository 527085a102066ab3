/*
 * Holds an image width and height and converts them to and from a two-element list, width first.
 */
package app.document.model

data class ImageSize(
    val width: Long,
    val height: Long
)
    {
        fun toList(): List<Any?> {
            return listOf(
            width,
            height
            )
        }

        override fun toString(): String {
            return "PigeonImageSize(width=$width, height=$height)"
        }

        companion object {
            fun fromList(list: List<Any?>): ImageSize {
                // An Int slot is widened to Long, so 640 becomes 640L; other types throw.
                val width = if (list[0] is Int) (list[0] as Int).toLong() else list[0] as Long
                val height = if (list[1] is Int) (list[1] as Int).toLong() else list[1] as Long
                return ImageSize(width, height)
            }
        }
    }
