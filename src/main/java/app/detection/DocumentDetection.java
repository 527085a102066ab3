/*
 * Holds one auto-capture detection as an immutable value: the raw BGRA frame, the detected
 * document, its MRZ format and zone, validator identifiers and statistics. It can be built from a
 * DetectionResult plus statistics, which unpacks the result's frame parameters. It can also be
 * built from the six values directly. Equality, hashing and the text form all cover the six
 * fields.
 */
package app.detection;

import app.valvono.DetectionResult;
import app.valvono.MrzRecognitionResult;
import app.stats.Statistics;
import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.MrzFormat;
import image.BgraRawImage;
import vision.Detector;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DocumentDetection {
    private final BgraRawImage bgraRawImage;
    private final Detector.DetectedDocument document;
    private final MrzFormat travelDocumentType;
    private final MachineReadableZone machineReadableZone;
    private final List<String> validatorIdentifiers;
    private final Statistics statistics;

    /**
     * Takes the image and validator identifiers straight from the result, and takes the document,
     * format and MRZ result from its frame parameters; a null MRZ result gives a null zone.
     */
    public DocumentDetection(DetectionResult sampleProcessorResult, Statistics statistics) {
        this(
                sampleProcessorResult.rawImage,
                sampleProcessorResult.frameParameters.getDocument(),
                sampleProcessorResult.frameParameters.getTravelDocumentType(),
                machineReadableZoneOf(sampleProcessorResult.frameParameters.getMrzRecognitionResult()),
                sampleProcessorResult.validatorIdentifiers,
                statistics
        );
    }

    /**
     * Stores the values as given. hashCode later needs bgraRawImage, validatorIdentifiers and
     * statistics to be non-null. Document, travelDocumentType and machineReadableZone may be null.
     */
    public DocumentDetection(
            BgraRawImage bgraRawImage,
            Detector.DetectedDocument document,
            MrzFormat travelDocumentType,
            MachineReadableZone machineReadableZone,
            List<String> validatorIdentifiers,
            Statistics statistics
    ) {
        this.bgraRawImage = bgraRawImage;
        this.document = document;
        this.travelDocumentType = travelDocumentType;
        this.machineReadableZone = machineReadableZone;
        this.validatorIdentifiers = validatorIdentifiers;
        this.statistics = statistics;
    }

    // The MRZ result is optional, so its zone is taken only when present.
    private static MachineReadableZone machineReadableZoneOf(MrzRecognitionResult mrzRecognitionResult) {
        return mrzRecognitionResult != null ? mrzRecognitionResult.machineReadableZone : null;
    }

    public final BgraRawImage getBgraRawImage() {
        return bgraRawImage;
    }

    public final Detector.DetectedDocument getDocument() {
        return document;
    }

    public final MachineReadableZone getMachineReadableZone() {
        return machineReadableZone;
    }

    public final MrzFormat getTravelDocumentType() {
        return travelDocumentType;
    }

    public final List<String> getValidatorIdentifiers() {
        return validatorIdentifiers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentDetection)) {
            return false;
        }
        DocumentDetection documentDetection = (DocumentDetection) other;
        // Fields are compared in declaration order with null-safe areEqual, returning false at the
        // first difference.
        if (!Intrinsics.areEqual(this.bgraRawImage, documentDetection.bgraRawImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, documentDetection.document)) {
            return false;
        }
        // The format is compared by reference with !=, not through equals.
        if (this.travelDocumentType != documentDetection.travelDocumentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.machineReadableZone, documentDetection.machineReadableZone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validatorIdentifiers, documentDetection.validatorIdentifiers)) {
            return false;
        }
        return Intrinsics.areEqual(this.statistics, documentDetection.statistics);
    }

    @Override
    public int hashCode() {
        // Applies the usual multiply-by-31 hash over all six fields in order, using 0 for the
        // three nullable ones. A null image, identifier list or statistics throws
        // NullPointerException here.
        int hashCode = this.bgraRawImage.hashCode() * 31;
        int hashCode2 = (hashCode + (this.document == null ? 0 : this.document.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.travelDocumentType == null ? 0 : this.travelDocumentType.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.machineReadableZone != null ? this.machineReadableZone.hashCode() : 0)) * 31;
        // Adding the field hash before the running value gives the same sum, since int addition
        // wraps and is commutative.
        int hashCode5 = (this.validatorIdentifiers.hashCode() + hashCode4) * 31;
        return this.statistics.hashCode() + hashCode5;
    }

    @Override
    public String toString() {
        return "DocumentAutoCaptureDetection(bgraRawImage=" + this.bgraRawImage + ", document=" + this.document + ", travelDocumentType=" + this.travelDocumentType + ", machineReadableZone=" + this.machineReadableZone + ", validatorIdentifiers=" + this.validatorIdentifiers + ", statistics=" + this.statistics + ")";
    }
}
