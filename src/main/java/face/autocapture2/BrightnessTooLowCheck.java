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
 * Quality gate requiring brightness to stay at or above the selected threshold.
 */
public final class BrightnessTooLowCheck implements FaceCaptureCheck {
    public static final Companion Companion = new Companion(null);

    /**
     * Lowest acceptable brightness on the 0..1 scale.
     */
    private final double threshold;

    /**
     * Creates a gate for the configured lower brightness limit.
     */
    public BrightnessTooLowCheck(final double threshold) {
        this.threshold = threshold;
        // The threshold must lie in 0..1, the same scale that brightness is compared on.
        DoubleRanges.requireInRange(threshold, new DoubleRange(0.0, 1.0));
    }

    /**
     * Canonical reason code emitted when this check fails.
     */
    private final String reasonCode = "BRIGHTNESS_TOO_LOW";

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
            // threshold passes. With 0.25, brightness 0.25 passes and 0.24 fails.
            if (imageParameters != null && imageParameters.getBrightness() >= threshold) {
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
    public BrightnessTooLowCheck(
        double threshold,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // When bit 0 is set, the passed threshold is ignored. Mask 1 always gives 0.25.
        this((mask & 0x1) != 0x0 ? 0.25 : threshold);
    }
}
