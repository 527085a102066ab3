package face.autocapture2;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import detection.FaceDetection;

import facebox.FaceBox;

/**
 * Distance gate that fails when the detected face appears too large in frame.
 */
public final class SizeTooLargeCheck implements FaceCaptureCheck {
    public static final Companion Companion = new Companion(null);

    /**
     * Maximum acceptable normalized face size.
     */
    private final double threshold;

    /**
     * Creates a closeness gate for the configured maximum face size.
     */
    public SizeTooLargeCheck(final double threshold) {
        this.threshold = threshold;
        // Only a lower bound is enforced here. Unlike the 0..1 checks, values above 1 are
        // accepted.
        SizeTooLargeCheck.Companion.checkNonNegative(threshold);
    }

    /**
     * Canonical reason code emitted when this check fails.
     */
    private final String reasonCode = "SIZE_TOO_LARGE";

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
        if (face != null) {
            FaceBox faceBox = face.getFaceBox();
            // The threshold is compared with the box's half-size, not its full width. A threshold
            // of 0.3 accepts a half-size of up to 0.3. A missing face or box fails.
            if (faceBox != null && faceBox.getDistance() <= threshold) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        public final void checkNonNegative(double value) {
            // The negated form also rejects NaN, because every comparison with NaN is false.
            if (!(value >= 0.0)) {
                throw new IllegalArgumentException("'value' must be greater than or equal to '0.0'");
            }
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
