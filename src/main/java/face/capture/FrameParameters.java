package face.capture;

import java.util.List;

/**
 * Validator list that FaceSampleAnalyzer checks every frame against; its order is the order of the
 * reported failures.
 */
public final class FrameParameters {
    public final List validators;

    public FrameParameters(List validators) {
        this.validators = validators;
    }
}
