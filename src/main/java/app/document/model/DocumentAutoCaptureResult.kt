/*
 * Carries the same image, document, type and machine-readable zone slots as the detection list,
 * but ends with a byte array of content instead of validator identifiers; it converts to and from
 * a five-element list with nulls for absent optional parts.
 */
package app.document.model

data class DocumentAutoCaptureResult(
    val bgraRawImage: BgraRawImage,
    val document: DetectedDocument?,
    val travelDocumentType: TravelDocumentType?,
    val machineReadableZone: MachineReadableZone?,
    val content: ByteArray
)
    {
        fun toList(): List<Any?> {
            return listOf(
            bgraRawImage.toList(),
            document?.toList(),
            travelDocumentType?.toInt(),
            machineReadableZone?.toList(),
            content
            )
        }

        override fun toString(): String {
            // contentToString prints the bytes themselves, where plain interpolation of a
            // ByteArray would only show its type and identity hash.
            return "PigeonDocumentAutoCaptureResult(bgraRawImage=$bgraRawImage, document=$document, travelDocumentType=$travelDocumentType, machineReadableZone=$machineReadableZone, content=${content.contentToString()})"
        }

        companion object {
            fun fromList(list: List<Any?>): DocumentAutoCaptureResult {
                val bgraRawImage = BgraRawImage.fromList(list[0] as List<Any?>)
                val document = (list[1] as List<Any?>?)?.let { DetectedDocument.fromList(it) }
                val travelDocumentType = (list[2] as Int?)?.let { TravelDocumentType.fromInt(it) }
                val machineReadableZone = (list[3] as List<Any?>?)?.let { MachineReadableZone.fromList(it) }
                // The array is kept as given, with no copy made.
                val content = list[4] as ByteArray
                return DocumentAutoCaptureResult(bgraRawImage, document, travelDocumentType, machineReadableZone, content)
            }
        }
    }
