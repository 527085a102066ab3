/*
 * Bundles one auto-capture frame: the raw image, an optional detected document, optional travel
 * document type and machine-readable zone, and validator identifiers. toList and fromList map it
 * to a five-element list where absent optional parts become null and the document type is carried
 * as an Int.
 */
package app.document.model

data class DocumentAutoCaptureDetection(
    val bgraRawImage: BgraRawImage,
    val document: DetectedDocument?,
    val travelDocumentType: TravelDocumentType?,
    val machineReadableZone: MachineReadableZone?,
    val validatorIdentifiers: List<String?>
)
    {
        fun toList(): List<Any?> {
            return listOf(
            bgraRawImage.toList(),
            document?.toList(),
            travelDocumentType?.toInt(),
            machineReadableZone?.toList(),
            validatorIdentifiers
            )
        }

        override fun toString(): String {
            return "PigeonDocumentAutoCaptureDetection(bgraRawImage=$bgraRawImage, document=$document, travelDocumentType=$travelDocumentType, machineReadableZone=$machineReadableZone, validatorIdentifiers=$validatorIdentifiers)"
        }

        companion object {
            fun fromList(list: List<Any?>): DocumentAutoCaptureDetection {
                val bgraRawImage = BgraRawImage.fromList(list[0] as List<Any?>)
                // A null slot yields a null document instead of throwing, since the safe cast and
                // let skip decoding; the same holds for the next two slots.
                val document = (list[1] as List<Any?>?)?.let { DetectedDocument.fromList(it) }
                val travelDocumentType = (list[2] as Int?)?.let { TravelDocumentType.fromInt(it) }
                val machineReadableZone = (list[3] as List<Any?>?)?.let { MachineReadableZone.fromList(it) }
                val validatorIdentifiers = list[4] as List<String?>
                return DocumentAutoCaptureDetection(bgraRawImage, document, travelDocumentType, machineReadableZone, validatorIdentifiers)
            }
        }
    }
