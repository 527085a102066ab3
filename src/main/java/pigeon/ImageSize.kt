/*
 * Holds a width and a height as Long values and converts them to and from a two-element list
 * [width, height]; equality and hashing use both values.
 */
package pigeon

class ImageSize(
    val width: Long,
    val height: Long
) {
    companion object companion {
        fun fromList(list: List<Any?>): ImageSize {
            // Numbers may arrive either as Int or as Long.
            val width = if (list[0] is Int) (list[0] as Int).toLong() else list[0] as Long
            // The same Int-or-Long widening applies to height; any other type, or null, fails the
            // cast with an exception.
            val height = if (list[1] is Int) (list[1] as Int).toLong() else list[1] as Long
            return ImageSize(width, height)
        }
    }

    fun toList(): List<Any> {
        return listOf(
            width,
            height,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageSize) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (height != other.height) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines both values with multiplier 31, e.g. width 2 and height 3 give 2 * 31 + 3 = 65.
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "PigeonImageSize(width=$width, height=$height)"
    }
}
