/*
 * Captures one frame's detection outcome for callers: the BGRA image, the detected face, the
 * device tilt angles and the validator identifiers copied from a DetectionResult, together with
 * that frame's Statistics. The image, identifier list and statistics must be non-null. The face
 * and tilt angles may be null. The statistics have no getter, but they take part in equals,
 * hashCode and toString.
 */
package face.autocapture;

import face.capture.DetectionResult;
import detection.FaceDetection;
import geometry.DeviceTiltAngles;
import image.BgraRawImage;
import app.stats.Statistics;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FaceAutoCaptureDetection {
    private final BgraRawImage bgraRawImage;
    private final DeviceTiltAngles deviceTiltAngles;
    private final FaceDetection.DetectedFace face;
    private final Statistics statistics;
    private final List<String> validatorIdentifiers;

    
    /**
     * The names passed to the null checks appear only in exception messages, so the first one
     * names the parameter sampleProcessorResult.
     */
    public FaceAutoCaptureDetection(DetectionResult detectionResult, Statistics statistics) {
        Intrinsics.checkNotNullParameter(detectionResult, "sampleProcessorResult");
        Intrinsics.checkNotNullParameter(statistics, "statistics");
        BgraRawImage detectionBgraRawImage = detectionResult.detectionBgraRawImage;
        // Face and tilt angles are read without null checks; either can be null, and hashCode
        // counts a null as 0.
        FaceDetection.DetectedFace face = detectionResult.frameParameters.getFace();
        DeviceTiltAngles deviceTiltAngles = detectionResult.frameParameters.getDeviceTiltAngles();
        List<String> validatorIdentifiers = detectionResult.validatorIdentifiers;
        Intrinsics.checkNotNullParameter(detectionBgraRawImage, "bgraRawImage");
        Intrinsics.checkNotNullParameter(validatorIdentifiers, "validatorIdentifiers");
        Intrinsics.checkNotNullParameter(statistics, "statistics");
        this.bgraRawImage = detectionBgraRawImage;
        this.face = face;
        this.deviceTiltAngles = deviceTiltAngles;
        this.validatorIdentifiers = validatorIdentifiers;
        this.statistics = statistics;
    }

    
    public final BgraRawImage getBgraRawImage() {
        return this.bgraRawImage;
    }

    
    public final DeviceTiltAngles getDeviceTiltAngles() {
        return this.deviceTiltAngles;
    }

    
    public final FaceDetection.DetectedFace getFace() {
        return this.face;
    }

    
    public final List<String> getValidatorIdentifiers() {
        return this.validatorIdentifiers;
    }

    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceAutoCaptureDetection)) {
            return false;
        }
        FaceAutoCaptureDetection detection = (FaceAutoCaptureDetection) other;
        // Statistics take part in equality, so two detections built from the same DetectionResult
        // with different Statistics are unequal.
        return Intrinsics.areEqual(this.bgraRawImage, detection.bgraRawImage) && Intrinsics.areEqual(this.face, detection.face) && Intrinsics.areEqual(this.deviceTiltAngles, detection.deviceTiltAngles) && Intrinsics.areEqual(this.validatorIdentifiers, detection.validatorIdentifiers) && Intrinsics.areEqual(this.statistics, detection.statistics);
    }

    
    @Override
    public final int hashCode() {
        // Folds the five fields with multiplier 31, with 0 standing in for a null face or null
        // tilt angles.
        return (((((((this.bgraRawImage.hashCode() * 31) + (this.face == null ? 0 : this.face.hashCode())) * 31) + (this.deviceTiltAngles != null ? this.deviceTiltAngles.hashCode() : 0)) * 31) + this.validatorIdentifiers.hashCode()) * 31) + this.statistics.hashCode();
    }

    
    @Override
    public final String toString() {
        return "FaceAutoCaptureDetection(bgraRawImage=" + this.bgraRawImage + ", face=" + this.face + ", deviceTiltAngles=" + this.deviceTiltAngles + ", validatorIdentifiers=" + this.validatorIdentifiers + ", statistics=" + this.statistics + ")";
    }
}
