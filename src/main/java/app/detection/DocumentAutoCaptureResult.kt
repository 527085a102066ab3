/*
 * Bundles one captured frame with its detected document, its MRZ format and its MRZ, plus a
 * content byte array. It can be built from a DetectionResult or from a DocumentDetection. equals,
 * hashCode and toString are written by hand because content is an array: a default comparison
 * would compare it by reference, so here it is compared, hashed and printed by its elements.
 */
package app.detection

import app.valvono.DetectionResult
import image.BgraRawImage
import app.travel.mrz.MachineReadableZone
import app.travel.mrz.MrzFormat
import vision.Detector.DetectedDocument

class DocumentAutoCaptureResult(
    val bgraRawImage: BgraRawImage,
    val document: DetectedDocument?,
    val travelDocumentType: MrzFormat?,
    val machineReadableZone: MachineReadableZone?,
    val content: ByteArray,
) {
    /**
     * Reads the fields from frameParameters, and machineReadableZone becomes null whenever
     * mrzRecognitionResult is null.
     */
    constructor(
        sampleProcessorResult: DetectionResult,
        content: ByteArray,
    ) : this(
        bgraRawImage = sampleProcessorResult.rawImage,
        document = sampleProcessorResult.frameParameters.document,
        travelDocumentType = sampleProcessorResult.frameParameters.travelDocumentType,
        machineReadableZone = sampleProcessorResult.frameParameters.mrzRecognitionResult?.machineReadableZone,
        content = content,
    )

    constructor(
        detection: DocumentDetection,
        content: ByteArray,
    ) : this(
        bgraRawImage = detection.bgraRawImage,
        document = detection.document,
        travelDocumentType = detection.travelDocumentType,
        machineReadableZone = detection.machineReadableZone,
        content = content,
    )

    /**
     * Two results are equal only when they are the same runtime class (a subclass is never equal),
     * their four object fields are equal by equals, and content matches element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocumentAutoCaptureResult

        if (bgraRawImage != other.bgraRawImage) return false
        if (document != other.document) return false
        if (travelDocumentType != other.travelDocumentType) return false
        if (machineReadableZone != other.machineReadableZone) return false
        return content.contentEquals(other.content)
    }

    /**
     * Folds the fields with a multiplier of 31, with null fields giving 0. content uses
     * contentHashCode so that results equal under equals also hash the same.
     */
    override fun hashCode(): Int {
        var result = bgraRawImage.hashCode()
        result = 31 * result + (document?.hashCode() ?: 0)
        result = 31 * result + (travelDocumentType?.hashCode() ?: 0)
        result = 31 * result + (machineReadableZone?.hashCode() ?: 0)
        result = 31 * result + content.contentHashCode()
        return result
    }

    /**
     * contentToString prints the bytes, for example [1, 2], instead of the array's identity.
     */
    override fun toString(): String =
        "DocumentAutoCaptureResult(bgraRawImage=$bgraRawImage, document=$document, " +
            "travelDocumentType=$travelDocumentType, machineReadableZone=$machineReadableZone, " +
            "content=${content.contentToString()})"
}
