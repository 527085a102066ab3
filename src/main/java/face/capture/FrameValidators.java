/*
 * Holds the list of frame checks that the sample analyzer runs, in list order, on each frame.
 */
package face.capture;

import java.util.List;

public final class FrameValidators {
    public final List validators;

    public FrameValidators(List validators) {
        this.validators = validators;
    }
}
