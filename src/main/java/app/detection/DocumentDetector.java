/*
 * Declares the detector contract. process takes a timestamped camera Sample and returns a
 * ProcessingResult holding the detection, its selection stage and an optional final result.
 * evaluate turns a detection into a DocumentAutoCaptureResult. Configuration holds the detector
 * setup and, while it is constructed, has its companion ask ValidationFailureSelector for a
 * failing validator, throwing if one is reported. Sample and ProcessingResult are value holders
 * with field-by-field equals and hashCode, in which a null member hashes as 0.
 */
package app.detection;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;

import app.valvono.ValidationFailureSelector;
import app.valvono.ValidationResult;
import autocapture.AutoCaptureCheck;
import geometry.NormalizedRectangle;
import image.BgraRawImage;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface DocumentDetector {
    DocumentAutoCaptureResult evaluate(DocumentDetection detection);

    ProcessingResult process(Sample sample);

    public static final class Configuration {
        /**
         * Defaults to 1000 through the mask constructor.
         */
        private final int candidateSelectionDurationMillis;
        private final Context context;
        /**
         * Optional; null by default.
         */
        private final NormalizedRectangle detectionNormalizedRectangle;
        /**
         * Defaults to 2 through the mask constructor.
         */
        private final int minValidFramesInRowToStartCandidateSelection;
        /**
         * Optional; null by default.
         */
        private final String sessionToken;
        /**
         * Checked for missing validator dependencies while the Configuration is constructed.
         */
        private final List<AutoCaptureCheck> validators;

        /**
         * Stateless shared instance whose validateValidators the constructor calls.
         */
        public static final ValidatorCompanion Companion = new ValidatorCompanion((DefaultConstructorMarker) null);

        public static final class ValidatorCompanion {

            private ValidatorCompanion() {
            }

            /**
             * Hands the list to ValidationFailureSelector.selectFailure. A non-null failed
             * identifier means that validator has missing dependencies, and the
             * IllegalArgumentException names it together with the missing identifiers. A null
             * identifier lets construction finish.
             */
            public final void validateValidators(List<? extends AutoCaptureCheck> validators) {
                Intrinsics.checkNotNullParameter(validators, "validators");
                ValidationResult result = ValidationFailureSelector.selectFailure(validators);
                String failedValidatorIdentifier = result.getFailedValidatorIdentifier();
                if (failedValidatorIdentifier != null) {
                    throw new IllegalArgumentException("Validator " + failedValidatorIdentifier + " has missing dependencies: " + result.getMissingValidatorIdentifiers() + ".");
                }
            }

            /**
             * Takes the Kotlin default-argument marker and only delegates to the private
             * constructor.
             */
            public ValidatorCompanion(DefaultConstructorMarker marker) {
                this();
            }

        }

        /**
         * Fields are assigned first and validation runs last, so a bad validator list makes the
         * constructor throw and no Configuration is returned. The list is kept as the same object
         * the caller passed, so later changes to it show up in getValidators, equals and hashCode.
         */
        public Configuration(Context context, List<? extends AutoCaptureCheck> validators, int minValidFramesInRowToStartCandidateSelection, int candidateSelectionDurationMillis, NormalizedRectangle detectionNormalizedRectangle, String sessionToken) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(validators, "validators");
            this.context = context;
            this.validators = (List<AutoCaptureCheck>) validators;
            this.minValidFramesInRowToStartCandidateSelection = minValidFramesInRowToStartCandidateSelection;
            this.candidateSelectionDurationMillis = candidateSelectionDurationMillis;
            this.detectionNormalizedRectangle = detectionNormalizedRectangle;
            this.sessionToken = sessionToken;
            Companion.validateValidators(validators);
        }

        // Bits of mask mark the arguments that take their default values.
        public Configuration(Context context, List validators, int minValidFramesInRowToStartCandidateSelection, int candidateSelectionDurationMillis, NormalizedRectangle detectionNormalizedRectangle, String sessionToken, int mask, DefaultConstructorMarker marker) {
            // Mask bits start at 4 because context (1) and validators (2) have no defaults and
            // always pass through. Example: mask 12 = 4 + 8 gives 2 valid frames in a row and 1000
            // ms of candidate selection, and keeps the given rectangle and token.
            this(context, validators, (mask & 4) != 0 ? 2 : minValidFramesInRowToStartCandidateSelection, (mask & 8) != 0 ? 1000 : candidateSelectionDurationMillis, (mask & 16) != 0 ? null : detectionNormalizedRectangle, (mask & 32) != 0 ? null : sessionToken);
        }

        public final int getCandidateSelectionDurationMillis() {
            return this.candidateSelectionDurationMillis;
        }

        public final Context getContext() {
            return this.context;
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

        /**
         * areEqual uses equals, so two configurations with different but element-equal validator
         * lists still compare equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Configuration)) {
                return false;
            }
            Configuration configuration = (Configuration) other;
            return Intrinsics.areEqual(this.context, configuration.context) && Intrinsics.areEqual(this.validators, configuration.validators) && this.minValidFramesInRowToStartCandidateSelection == configuration.minValidFramesInRowToStartCandidateSelection && this.candidateSelectionDurationMillis == configuration.candidateSelectionDurationMillis && Intrinsics.areEqual(this.detectionNormalizedRectangle, configuration.detectionNormalizedRectangle) && Intrinsics.areEqual(this.sessionToken, configuration.sessionToken);
        }

        public final List<AutoCaptureCheck> getValidators() {
            return this.validators;
        }

        /**
         * Same field order as equals. The nullable rectangle and token each contribute 0 when
         * null.
         */
        public int hashCode() {
            int hashCode = ((((((((this.context.hashCode() * 31)
                    + this.validators.hashCode()) * 31)
                    + this.minValidFramesInRowToStartCandidateSelection) * 31)
                    + this.candidateSelectionDurationMillis) * 31)
                    + (this.detectionNormalizedRectangle == null ? 0 : this.detectionNormalizedRectangle.hashCode())) * 31;
            String str = this.sessionToken;
            return hashCode + (str != null ? str.hashCode() : 0);
        }

        public String toString() {
            Context context = this.context;
            List<AutoCaptureCheck> list = this.validators;
            int minValidFrames = this.minValidFramesInRowToStartCandidateSelection;
            int selectionDuration = this.candidateSelectionDurationMillis;
            NormalizedRectangle detectionRectangle = this.detectionNormalizedRectangle;
            String str = this.sessionToken;
            return "Configuration(context=" + context + ", validators=" + list + ", minValidFramesInRowToStartCandidateSelection=" + minValidFrames + ", candidateSelectionDurationMillis=" + selectionDuration + ", detectionNormalizedRectangle=" + detectionRectangle + ", sessionToken=" + str + ")";
        }
    }

    /**
     * One camera frame: its timestamp in milliseconds, the required BGRA image and the capture
     * metadata, which may be null.
     */
    public static final class Sample {
        private final BgraRawImage bgraRawImage;
        private final long timestampMillis;
        private final TotalCaptureResult totalCaptureResult;

        /**
         * Only the image is null-checked; totalCaptureResult may be null.
         */
        public Sample(long timestampMillis, BgraRawImage bgraRawImage, TotalCaptureResult totalCaptureResult) {
            Intrinsics.checkNotNullParameter(bgraRawImage, "bgraRawImage");
            this.timestampMillis = timestampMillis;
            this.bgraRawImage = bgraRawImage;
            this.totalCaptureResult = totalCaptureResult;
        }

        public final BgraRawImage getBgraRawImage() {
            return this.bgraRawImage;
        }

        public final long getTimestampMillis() {
            return this.timestampMillis;
        }

        public final TotalCaptureResult getTotalCaptureResult() {
            return this.totalCaptureResult;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sample)) {
                return false;
            }
            Sample sample = (Sample) other;
            // The timestamp is compared as a primitive, while the image and the nullable metadata
            // go through areEqual.
            return this.timestampMillis == sample.timestampMillis && Intrinsics.areEqual(this.bgraRawImage, sample.bgraRawImage) && Intrinsics.areEqual(this.totalCaptureResult, sample.totalCaptureResult);
        }

        public int hashCode() {
            // Long.hashCode folds the 64-bit timestamp into an int, and a null totalCaptureResult
            // contributes 0.
            int hashCode = ((((Long.hashCode(this.timestampMillis) * 31) + this.bgraRawImage.hashCode()) * 31) + (this.totalCaptureResult == null ? 0 : this.totalCaptureResult.hashCode()));
            return hashCode;
        }

        public String toString() {
            long timestamp = this.timestampMillis;
            BgraRawImage bgraRawImage = this.bgraRawImage;
            TotalCaptureResult totalCaptureResult = this.totalCaptureResult;
            return "Sample(timestampMillis=" + timestamp + ", bgraRawImage=" + bgraRawImage + ", totalCaptureResult=" + totalCaptureResult + ")";
        }
    }

    /**
     * Outcome of process for one sample. detection and phase are always present, while result may
     * be null.
     */
    public static final class ProcessingResult {
        private final DocumentDetection detection;
        private final SelectionStage phase;
        private final DocumentAutoCaptureResult result;

        /**
         * detection and phase are null-checked; result is not.
         */
        public ProcessingResult(DocumentDetection detection, SelectionStage phase, DocumentAutoCaptureResult result) {
            Intrinsics.checkNotNullParameter(detection, "detection");
            Intrinsics.checkNotNullParameter(phase, "phase");
            this.detection = detection;
            this.phase = phase;
            this.result = result;
        }

        public final DocumentDetection getDetection() {
            return this.detection;
        }

        public final SelectionStage getPhase() {
            return this.phase;
        }

        public final DocumentAutoCaptureResult getResult() {
            return this.result;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProcessingResult)) {
                return false;
            }
            ProcessingResult processingResult = (ProcessingResult) other;
            // phase is an enum compared by identity, and the nullable result goes through
            // areEqual.
            return Intrinsics.areEqual(this.detection, processingResult.detection) && this.phase == processingResult.phase && Intrinsics.areEqual(this.result, processingResult.result);
        }

        public int hashCode() {
            // Follows the equals order, and a null result contributes 0.
            int hashCode = ((((this.detection.hashCode() * 31) + this.phase.hashCode()) * 31) + (this.result == null ? 0 : this.result.hashCode()));
            return hashCode;
        }

        public String toString() {
            DocumentDetection documentDetection = this.detection;
            SelectionStage selectionStage = this.phase;
            DocumentAutoCaptureResult documentAutoCaptureResult = this.result;
            return "ProcessingResult(detection=" + documentDetection + ", phase=" + selectionStage + ", result=" + documentAutoCaptureResult + ")";
        }
    }
}
