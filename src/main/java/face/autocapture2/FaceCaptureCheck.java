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
     * Reason codes of the checks that must be in the same list as this one.
     */
    Set<String> getRequiredReasonCodes();

    /**
     * Returns `true` when the frame satisfies this check.
     */
    boolean isSatisfiedBy(FaceAutoCaptureFrameParameters faceAutoCaptureFrameParameters);
}
