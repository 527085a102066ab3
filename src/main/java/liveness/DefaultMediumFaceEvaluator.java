package liveness;

import java.util.List;

/**
 * Keeps the latest sample with a face smaller than a close-up face as the run's secondary sample,
 * the medium image of the result.
 */
public final class DefaultMediumFaceEvaluator implements MediumFaceEvaluator {
    /** The smallest face size of the close-up phase (the presenter's SizeTooSmallCheck(0.27)). */
    private static final double CLOSE_UP_SIZE = 0.27;

    private final MagnifEyeLivenessContext context;

    public DefaultMediumFaceEvaluator(MagnifEyeLivenessContext context) {
        this.context = context;
    }

    @Override
    public void evaluate(MagnifEyeLivenessContext.DetectedSample sample, List validatorIdentifiers, double size) {
        if (!validatorIdentifiers.contains("FACE_NOT_DETECTED") && size < CLOSE_UP_SIZE) {
            context.setSecondarySample(sample);
        }
    }
}
