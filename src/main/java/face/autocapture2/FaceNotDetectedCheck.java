package face.autocapture2;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import detection.FaceDetection;

import ranges.DoubleRange;
import ranges.DoubleRanges;

/**
 * Confidence gate for requiring a reliable face detection result.
 */
public final class FaceNotDetectedCheck implements FaceCaptureCheck {
    public static final Companion Companion = new Companion(null);

    /**
     * Minimum acceptable face-detection confidence.
     */
    private final double threshold;

    /**
     * Creates a gate that fails when detector confidence is too low.
     */
    public FaceNotDetectedCheck(final double threshold) {
        this.threshold = threshold;
        // The confidence threshold must lie in 0..1.
        FaceNotDetectedCheck.Companion.checkUnitInterval(threshold);
    }

    /**
     * Canonical reason code emitted when this check fails.
     */
    private final String reasonCode = "FACE_NOT_DETECTED";

    /**
     * No other check is required.
     */
    private final Set<String> requiredReasonCodes = SetsKt.emptySet();

    @Override public String getReasonCode() {
        return this.reasonCode;
    }

    @Override public Set<String> getRequiredReasonCodes() {
        return this.requiredReasonCodes;
    }

    @Override public boolean isSatisfiedBy(final FaceAutoCaptureFrameParameters faceAutoCaptureFrameParameters) {
        Intrinsics.checkNotNullParameter(
            faceAutoCaptureFrameParameters,
            "faceAutoCaptureFrameParameters"
        );
        FaceDetection.DetectedFace face = faceAutoCaptureFrameParameters.getFace();
        // A null face fails. Confidence equal to the threshold passes. With 0.12, confidence 0.12
        // passes and 0.11 fails.
        return face != null && face.getConfidence() >= threshold;
    }

    public static final class Companion {
        public final void checkUnitInterval(double value) {
            DoubleRanges.requireInRange(value, new DoubleRange(0.0, 1.0));
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Uses the default threshold when bit 0 of the mask is set.
     */
    public FaceNotDetectedCheck(
        double threshold,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // When bit 0 is set, the passed threshold is ignored. Mask 1 always gives 0.12.
        this((mask & 0x1) != 0x0 ? 0.12 : threshold);
    }
}
