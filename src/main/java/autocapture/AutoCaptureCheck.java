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
     * Not-localized details why this check failed.
     */
    public Set<String> getDetails();

    /**
     * @return true if this check passed, false if it failed and auto capture should usually be
     *         prevented.
     */
    public boolean check(DocumentAutoCaptureFrameParameters documentAutoCaptureFrameParameters);

}
