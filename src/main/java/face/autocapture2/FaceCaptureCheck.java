package face.autocapture2;

import java.util.Set;

/**
 * Domain-level contract for a single capture readiness check.
 */
public interface FaceCaptureCheck {
    /**
     * Stable reason emitted when the check fails.
     */
    String getReasonCode();

    /**
     * Reasons that exclude this check.
     */
    Set<String> getExcludedReasons();

    /**
     * Returns `true` when the frame satisfies this check.
     */
    boolean isSatisfiedBy(FaceAutoCaptureFrameParameters faceAutoCaptureFrameParameters);
}
