/*
 * An immutable value that holds one frame's inputs for the auto-capture checks: the detected
 * document, the expected MRZ format and the MRZ recognition result, any of which may be null. The
 * checks read it only through the getters. The instance copy builds a new object from the given
 * values, and the static copy uses a bit mask to keep chosen fields from an existing instance.
 * equals, hashCode and toString cover all three fields and treat nulls safely.
 */
package autocapture;

import app.valvono.MrzRecognitionResult;
import app.travel.mrz.MrzFormat;

import vision.Detector.DetectedDocument;

import kotlin.jvm.internal.Intrinsics;

/**
 * @param document Detection results of the document. Null if nothing was detected.
 */
public final class DocumentAutoCaptureFrameParameters {

    /**
     * Null when no document was detected. The brightness, sharpness, hotspots, bounds, fitting and
     * detection checks then fail.
     */
    private final DetectedDocument document;
    /**
     * Null when nothing was detected; the MRZ checks then fail.
     */
    private final MrzRecognitionResult mrzRecognitionResult;

    /**
     * Selects which MRZ layout MrzNotValidCheck validates. When it is null, that check fails for
     * any frame whose MRZ lines pass the length validator.
     */
    private final MrzFormat travelDocumentType;



    public DocumentAutoCaptureFrameParameters(DetectedDocument document, MrzFormat travelDocumentType, MrzRecognitionResult mrzRecognitionResult) {
        this.document = document;
        this.travelDocumentType = travelDocumentType;
        this.mrzRecognitionResult = mrzRecognitionResult;
    }

    /**
     * Each set mask bit replaces the matching argument with the source instance's value: bit 1 for
     * the document, bit 2 for the travel document type and bit 4 for the MRZ result. For example,
     * mask 5 keeps the document and the MRZ result and takes only the supplied travelDocumentType.
     * The trailing Object argument is never read.
     */
    public static DocumentAutoCaptureFrameParameters copy(DocumentAutoCaptureFrameParameters documentAutoCaptureFrameParameters, DetectedDocument detectedDocument, MrzFormat travelDocumentType, MrzRecognitionResult mrzRecognitionResult, int mask, Object any) {
        if ((mask & 1) != 0) {
            detectedDocument = documentAutoCaptureFrameParameters.document;
        }
        if ((mask & 2) != 0) {
            travelDocumentType = documentAutoCaptureFrameParameters.travelDocumentType;
        }
        if ((mask & 4) != 0) {
            mrzRecognitionResult = documentAutoCaptureFrameParameters.mrzRecognitionResult;
        }
        return documentAutoCaptureFrameParameters.copy(detectedDocument, travelDocumentType, mrzRecognitionResult);
    }

    /**
     * Always builds a new instance. The receiver stays unchanged because all of its fields are
     * final.
     */
    public final DocumentAutoCaptureFrameParameters copy(DetectedDocument detectedDocument, MrzFormat travelDocumentType, MrzRecognitionResult mrzRecognitionResult) {
        return new DocumentAutoCaptureFrameParameters(detectedDocument, travelDocumentType, mrzRecognitionResult);
    }

    public final DetectedDocument getDocument() {
        return this.document;
    }


    public final MrzRecognitionResult getMrzRecognitionResult() {
        return this.mrzRecognitionResult;
    }

    public final MrzFormat getTravelDocumentType() {
        return this.travelDocumentType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentAutoCaptureFrameParameters)) {
            return false;
        }
        DocumentAutoCaptureFrameParameters documentAutoCaptureFrameParameters = (DocumentAutoCaptureFrameParameters) obj;
        if (!Intrinsics.areEqual(this.document, documentAutoCaptureFrameParameters.document)) {
            return false;
        }

        // Uses a reference comparison, which matches MrzFormat being an enum, as its switch in
        // MrzNotValidCheck shows.
        if (this.travelDocumentType != documentAutoCaptureFrameParameters.travelDocumentType) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mrzRecognitionResult, documentAutoCaptureFrameParameters.mrzRecognitionResult)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DetectedDocument detectedDocument = this.document;
        // Combines the fields with the multiplier 31 and counts null fields as 0. This matches the
        // null handling in equals, so equal instances get equal hashes.
        int hashCode = (detectedDocument == null ? 0 : detectedDocument.hashCode()) * 31;

        MrzFormat mrzFormat = this.travelDocumentType;
        int hashCode2 = (hashCode + (mrzFormat == null ? 0 : mrzFormat.hashCode())) * 31;

        MrzRecognitionResult mrzRecognitionResult = this.mrzRecognitionResult;
        return hashCode2 + (mrzRecognitionResult != null ? mrzRecognitionResult.hashCode() : 0);
    }

    @Override
    public String toString() {
        DetectedDocument detectedDocument = this.document;
        MrzFormat mrzFormat = this.travelDocumentType;

        MrzRecognitionResult mrzRecognitionResult = this.mrzRecognitionResult;

        // Prints all three fields, with null fields written as "null" by string concatenation.
        return "DocumentAutoCaptureFrameParameters(document=" + detectedDocument + ", travelDocumentType=" + mrzFormat + ", mrzRecognitionResult=" + mrzRecognitionResult + ")";
    }
}
