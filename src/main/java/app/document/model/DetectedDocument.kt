/*
 * Describes a detected document by corner position, confidence, width-to-height ratio and image
 * quality values, converting it to and from a four-element list whose first and last slots hold
 * nested lists.
 */
package app.document.model

data class DetectedDocument(
    val position: DetectionPosition,
    val confidence: Double,
    val widthToHeightRatio: Double,
    val imageParameters: ImageParameters
)
    {
        fun toList(): List<Any?> {
            return listOf(
            position.toList(),
            confidence,
            widthToHeightRatio,
            imageParameters.toList()
            )
        }

        override fun toString(): String {
            return "PigeonDocumentDetectorDocument(position=$position, confidence=$confidence, widthToHeightRatio=$widthToHeightRatio, imageParameters=$imageParameters)"
        }

        companion object {
            fun fromList(list: List<Any?>): DetectedDocument {
                val position = DetectionPosition.fromList(list[0] as List<Any?>)
                // These slots must already be Double; no Int widening is done here, so an Int
                // throws ClassCastException.
                val confidence = list[1] as Double
                val widthToHeightRatio = list[2] as Double
                val imageParameters = ImageParameters.fromList(list[3] as List<Any?>)
                return DetectedDocument(position, confidence, widthToHeightRatio, imageParameters)
            }
        }
    }
