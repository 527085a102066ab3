package liveness;

import java.util.List;

/** Looks at the faces between the distant and the close-up capture. */
public interface MediumFaceEvaluator {
    /** A sample with the reason codes of the checks that it fails and the face's size. */
    void evaluate(MagnifEyeLivenessContext.DetectedSample sample, List validatorIdentifiers, double size);
}
