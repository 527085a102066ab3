/*
 * Defines the contract of a face auto-capture processor: process turns one camera Sample into a
 * ProcessingResult, and evaluate turns a FaceAutoCaptureDetection into a FaceAutoCaptureResult.
 * FaceAutoCapture.createProcessor returns a FaceAutoCaptureController as this interface and
 * configures it from a ProcessorConfiguration. ProcessorConfiguration checks in its constructor
 * that every validator's dependencies are present and throws IllegalArgumentException otherwise,
 * so an invalid configuration is never constructed. ProcessingResult pairs a detection and a
 * capture stage with a result that may be null. Sample carries the frame timestamp and image, plus
 * tilt angles and camera capture metadata that may be null.
 */
package face.autocapture;

import android.hardware.camera2.TotalCaptureResult;

import face.capture.FailedValidatorFinder;
import face.capture.ValidationResult;
import face.capture.ValidatorSelector;
import geometry.DeviceTiltAngles;
import geometry.NormalizedRectangle;
import image.BgraRawImage;
import capture.CaptureStage;
import face.autocapture2.FaceCaptureCheck;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface FaceAutoCaptureProcessor {

    /**
     * Outcome of processing one sample: the detection and the capture stage are required, and the
     * evaluation result may be null.
     */
    public static final class ProcessingResult {
        private final FaceAutoCaptureDetection detection;
        private final CaptureStage phase;
        private final FaceAutoCaptureResult result;

        
        public ProcessingResult(FaceAutoCaptureDetection faceAutoCaptureDetection, CaptureStage phase, FaceAutoCaptureResult evaluationResult) {
            Intrinsics.checkNotNullParameter(faceAutoCaptureDetection, "detection");
            Intrinsics.checkNotNullParameter(phase, "phase");
            this.detection = faceAutoCaptureDetection;
            this.phase = phase;
            // The result is stored without a check; equals compares it null-safely, and hashCode
            // counts a null as 0.
            this.result = evaluationResult;
        }

        
        public final FaceAutoCaptureDetection getDetection() {
            return this.detection;
        }

        
        public final CaptureStage getPhase() {
            return this.phase;
        }

        
        public final FaceAutoCaptureResult getResult() {
            return this.result;
        }

        
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProcessingResult)) {
                return false;
            }
            ProcessingResult processingResult = (ProcessingResult) obj;
            return Intrinsics.areEqual(this.detection, processingResult.detection) && this.phase == processingResult.phase && Intrinsics.areEqual(this.result, processingResult.result);
        }

        
        @Override
        public int hashCode() {
            int hashCode = ((this.detection.hashCode() * 31) + this.phase.hashCode()) * 31;
            return hashCode + (this.result == null ? 0 : this.result.hashCode());
        }

        
        @Override
        public String toString() {
            return "ProcessingResult(detection=" + this.detection + ", phase=" + this.phase + ", result=" + this.result + ")";
        }
    }

    public static final class ProcessorConfiguration {
        /**
         * Companion holds no members; its marker constructor only delegates to the private one.
         */
        public static final Companion Companion = new Companion(null);
        private final int candidateSelectionDurationMillis;
        private final NormalizedRectangle detectionNormalizedRectangle;
        private final int minValidFramesInRowToStartCandidateSelection;
        private final String sessionToken;
        private final List<FaceCaptureCheck> validators;
        /**
         * Built fresh for each configuration and used only for the dependency check; it is left
         * out of equals, hashCode and toString.
         */
        private final FailedValidatorFinder validationResolver;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        
        public ProcessorConfiguration(List<? extends FaceCaptureCheck> validators, int minValidFramesInRowToStartCandidateSelection, int candidateSelectionDurationMillis, NormalizedRectangle detectionNormalizedRectangle, String sessionToken) {
            Intrinsics.checkNotNullParameter(validators, "validators");
            // The caller's list reference is stored through an unchecked cast to the invariant
            // element type.
            this.validators = (List<FaceCaptureCheck>) validators;
            this.minValidFramesInRowToStartCandidateSelection = minValidFramesInRowToStartCandidateSelection;
            this.candidateSelectionDurationMillis = candidateSelectionDurationMillis;
            this.detectionNormalizedRectangle = detectionNormalizedRectangle;
            this.sessionToken = sessionToken;
            // The resolver must be assigned before validateDependencies runs, because that method
            // reads this field; calling it earlier would dereference null.
            this.validationResolver = new ValidatorSelector();
            validateDependencies(validators);
        }

        
        // Each set bit of mask replaces the parameter at that position with its default value.
        public ProcessorConfiguration(List list, int minValidFramesInRowToStartCandidateSelection, int candidateSelectionDurationMillis, NormalizedRectangle detectionNormalizedRectangle, String sessionToken, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Defaults are 2 valid frames in a row, 1000 ms of candidate selection, no detection
            // rectangle and no token; bit 1 is never tested, so validators are always taken as
            // given.
            this(list, (mask & 2) != 0 ? 2 : minValidFramesInRowToStartCandidateSelection, (mask & 4) != 0 ? 1000 : candidateSelectionDurationMillis, (mask & 8) != 0 ? null : detectionNormalizedRectangle, (mask & 16) != 0 ? null : sessionToken);
        }

        
        private final void validateDependencies(List<? extends FaceCaptureCheck> list) {
            // The selector reports the first validator it finds with unmet dependencies; for
            // validators A requiring B with B absent, the message reads "Validator A has missing
            // dependencies: [B]." if the ids list prints that way.
            ValidationResult selectFailedValidator = ((ValidatorSelector) this.validationResolver).selectFailedValidator(list);
            String failedValidatorIdentifier = selectFailedValidator.getFailedValidatorIdentifier();
            if (failedValidatorIdentifier != null) {
                throw new IllegalArgumentException("Validator " + failedValidatorIdentifier + " has missing dependencies: " + selectFailedValidator.getMissingValidatorIdentifiers() + ".");
            }
        }

        public final int getCandidateSelectionDurationMillis() {
            return this.candidateSelectionDurationMillis;
        }

        public final NormalizedRectangle getDetectionNormalizedRectangle() {
            return this.detectionNormalizedRectangle;
        }

        public final int getMinValidFramesInRowToStartCandidateSelection() {
            return this.minValidFramesInRowToStartCandidateSelection;
        }

        public final String getSessionToken() {
            return this.sessionToken;
        }

        public final List<FaceCaptureCheck> getValidators() {
            return this.validators;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProcessorConfiguration)) {
                return false;
            }
            ProcessorConfiguration processorConfiguration = (ProcessorConfiguration) obj;
            return Intrinsics.areEqual(this.validators, processorConfiguration.validators) && this.minValidFramesInRowToStartCandidateSelection == processorConfiguration.minValidFramesInRowToStartCandidateSelection && this.candidateSelectionDurationMillis == processorConfiguration.candidateSelectionDurationMillis && Intrinsics.areEqual(this.detectionNormalizedRectangle, processorConfiguration.detectionNormalizedRectangle) && Intrinsics.areEqual(this.sessionToken, processorConfiguration.sessionToken);
        }

        @Override
        public int hashCode() {
            // Folds validators, both ints, the rectangle and the token with multiplier 31, using 0
            // for a null rectangle or token.
            int hashCode = ((((this.validators.hashCode() * 31) + this.minValidFramesInRowToStartCandidateSelection) * 31) + this.candidateSelectionDurationMillis) * 31;
            NormalizedRectangle rectangle = this.detectionNormalizedRectangle;
            int hashCode2 = (hashCode + (rectangle == null ? 0 : rectangle.hashCode())) * 31;
            String token = this.sessionToken;
            return hashCode2 + (token != null ? token.hashCode() : 0);
        }

        @Override
        public String toString() {
            List list = this.validators;
            int minValidFrames = this.minValidFramesInRowToStartCandidateSelection;
            int durationMillis = this.candidateSelectionDurationMillis;
            NormalizedRectangle rectangle = this.detectionNormalizedRectangle;
            String token = this.sessionToken;
            return "Configuration(validators=" + list + ", minValidFramesInRowToStartCandidateSelection=" + minValidFrames + ", candidateSelectionDurationMillis=" + durationMillis + ", detectionNormalizedRectangle=" + rectangle + ", sessionToken=" + token + ")";
        }
    }

    /**
     * One camera frame handed to process: the timestamp and image are required, while tilt angles
     * and the capture result may be null.
     */
    public static final class Sample {
        private final BgraRawImage bgraRawImage;
        private final DeviceTiltAngles deviceTiltAngles;
        private final long timestampMillis;
        private final TotalCaptureResult totalCaptureResult;

        
        public Sample(long timestampMillis, BgraRawImage bgraRawImage, DeviceTiltAngles deviceTiltAngles, TotalCaptureResult totalCaptureResult) {
            Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
            this.timestampMillis = timestampMillis;
            this.bgraRawImage = bgraRawImage;
            this.deviceTiltAngles = deviceTiltAngles;
            this.totalCaptureResult = totalCaptureResult;
        }

        
        public final BgraRawImage getBgraRawImage() {
            return this.bgraRawImage;
        }

        
        public final DeviceTiltAngles getDeviceTiltAngles() {
            return this.deviceTiltAngles;
        }

        
        public final long getTimestampMillis() {
            return this.timestampMillis;
        }

        
        public final TotalCaptureResult getTotalCaptureResult() {
            return this.totalCaptureResult;
        }

        
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Sample)) {
                return false;
            }
            Sample sample = (Sample) obj;
            return this.timestampMillis == sample.timestampMillis && Intrinsics.areEqual(this.bgraRawImage, sample.bgraRawImage) && Intrinsics.areEqual(this.deviceTiltAngles, sample.deviceTiltAngles) && Intrinsics.areEqual(this.totalCaptureResult, sample.totalCaptureResult);
        }

        
        @Override
        public int hashCode() {
            // Long.hashCode folds the 64-bit timestamp into an int before the 31-multiplier chain,
            // and a null tilt or capture result adds 0.
            int hashCode = (((Long.hashCode(this.timestampMillis) * 31) + this.bgraRawImage.hashCode()) * 31) + (this.deviceTiltAngles == null ? 0 : this.deviceTiltAngles.hashCode());
            return (hashCode * 31) + (this.totalCaptureResult == null ? 0 : this.totalCaptureResult.hashCode());
        }

        
        @Override
        public String toString() {
            return "Sample(timestampMillis=" + this.timestampMillis + ", bgraRawImage=" + this.bgraRawImage + ", deviceTiltAngles=" + this.deviceTiltAngles + ", totalCaptureResult=" + this.totalCaptureResult + ")";
        }
    }

    /**
     * Evaluates an existing detection independently of the per-frame process flow.
     */
    FaceAutoCaptureResult evaluate(FaceAutoCaptureDetection faceAutoCaptureDetection);

    /**
     * Consumes one sample and reports the detection, the current capture stage and an optional
     * result.
     */
    ProcessingResult process(Sample sample);
}
