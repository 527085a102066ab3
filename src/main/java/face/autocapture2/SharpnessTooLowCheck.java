package face.autocapture2;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import detection.FaceDetection;

import app.image2.ImageParameters;

import ranges.DoubleRange;
import ranges.DoubleRanges;

/**
 * Quality gate requiring the detected face to stay at or above a sharpness threshold.
 */
public final class SharpnessTooLowCheck implements FaceCaptureCheck {
    public static final Companion Companion = new Companion(null);

    /**
     * Minimum acceptable sharpness on the 0..1 scale.
     */
    private final double threshold;

    /**
     * Creates a sharpness gate for the configured minimum quality threshold.
     */
    public SharpnessTooLowCheck(final double threshold) {
        this.threshold = threshold;
        // The threshold must lie in 0..1, the same scale that sharpness is compared on.
        DoubleRanges.requireInRange(threshold, new DoubleRange(0.0, 1.0));
    }

    /**
     * Canonical reason code emitted when this check fails.
     */
    private final String reasonCode = "SHARPNESS_TOO_LOW";

    /**
     * Reason codes of the checks that must be in the same list as this one.
     */
    private final Set<String> requiredReasonCodes = SetsKt.setOf("FACE_OUT_OF_BOUNDS");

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
        if (face != null) {
            ImageParameters imageParameters = face.getImageParameters();
            // A missing face or missing image parameters fails the check. A value equal to the
            // threshold passes. With 0.3, sharpness 0.3 passes and 0.29 fails.
            if (imageParameters != null && imageParameters.getSharpness() >= threshold) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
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
    public SharpnessTooLowCheck(
        double threshold,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // When bit 0 is set, the passed threshold is ignored. Mask 1 always gives 0.3.
        this((mask & 0x1) != 0x0 ? 0.3 : threshold);
    }
}
