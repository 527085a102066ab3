package face.autocapture2;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import detection.FaceDetection;

import facebox.FaceBox;

/**
 * Distance gate that fails when the detected face appears too small in frame.
 */
public final class SizeTooSmallCheck implements FaceCaptureCheck {
    public static final Companion Companion = new Companion(null);

    /**
     * Minimum acceptable normalized face size.
     */
    private final double threshold;

    /**
     * Creates a distance gate for the configured minimum face size.
     */
    public SizeTooSmallCheck(final double threshold) {
        this.threshold = threshold;
        // Only a lower bound is enforced. Zero is allowed, and then any detected face box passes.
        SizeTooSmallCheck.Companion.checkNonNegative(threshold);
    }

    /**
     * Canonical reason code emitted when this check fails.
     */
    private final String reasonCode = "SIZE_TOO_SMALL";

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
            // The threshold is compared with the box's half-size. A threshold of 0.1 accepts a
            // half-size of 0.1 and rejects 0.09. A missing face or box fails.
            if (faceBox != null && faceBox.getDistance() >= threshold) {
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

        public final void checkNonNegative(double value) {
            // The negated form also rejects NaN, because every comparison with NaN is false.
            if (!(value >= 0.0)) {
                throw new IllegalArgumentException("'value' must be greater than or equal to '0.0'");
            }
        }
    }
}
