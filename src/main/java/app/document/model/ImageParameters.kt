/*
 * Holds brightness, sharpness and hotspot score as Doubles and converts them to and from a
 * three-element list in that order.
 */
package app.document.model

data class ImageParameters(
    val brightness: Double,
    val sharpness: Double,
    val hotspotsScore: Double
)
    {
        fun toList(): List<Any?> {
            return listOf(
            brightness,
            sharpness,
            hotspotsScore
            )
        }

        override fun toString(): String {
            return "PigeonImageParameters(brightness=$brightness, sharpness=$sharpness, hotspotsScore=$hotspotsScore)"
        }

        companion object {
            fun fromList(list: List<Any?>): ImageParameters {
                // Each slot must already be a Double, so an Int such as 1 throws
                // ClassCastException rather than becoming 1.0.
                val brightness = list[0] as Double
                val sharpness = list[1] as Double
                val hotspotsScore = list[2] as Double
                return ImageParameters(brightness, sharpness, hotspotsScore)
            }
        }
    }
