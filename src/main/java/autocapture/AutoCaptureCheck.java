package autocapture;

import java.util.Set;

/**
 * A check run on the detection results of a frame before auto capture.
 */
public interface AutoCaptureCheck {

    /**
     * Not-localized reason why this check failed.
     */
    public String getReason();

    /**
     * Not-localized identifiers of the checks that this check depends on.
     */
    public Set<String> getDependencies();

    /**
     * @return true if this check passed, false if it failed and auto capture should usually be
     *         prevented.
     */
    public boolean check(DocumentAutoCaptureFrameParameters documentAutoCaptureFrameParameters);

}
