/*
 * Holds the four corners of a detected document and converts them to and from a four-element list
 * in top-left, top-right, bottom-right, bottom-left order.
 */
package app.document.model

data class DetectionPosition(
    val topLeft: DoublePoint,
    val topRight: DoublePoint,
    val bottomRight: DoublePoint,
    val bottomLeft: DoublePoint
)
    {
        /**
         * Each corner is nested as its own list; fromList relies on this same order, so reordering
         * one side without the other swaps corners.
         */
        fun toList(): List<Any?> {
            return listOf(
            topLeft.toList(),
            topRight.toList(),
            bottomRight.toList(),
            bottomLeft.toList()
            )
        }

        override fun toString(): String {
            return "PigeonDetectionPosition(topLeft=$topLeft, topRight=$topRight, bottomRight=$bottomRight, bottomLeft=$bottomLeft)"
        }

        companion object {
            fun fromList(list: List<Any?>): DetectionPosition {
                val topLeft = DoublePoint.decode(list[0] as List<Any?>)
                val topRight = DoublePoint.decode(list[1] as List<Any?>)
                val bottomRight = DoublePoint.decode(list[2] as List<Any?>)
                val bottomLeft = DoublePoint.decode(list[3] as List<Any?>)
                return DetectionPosition(topLeft, topRight, bottomRight, bottomLeft)
            }
        }
    }
