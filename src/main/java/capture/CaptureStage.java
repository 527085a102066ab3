package capture;

/**
 * Stage of an auto-capture: waiting for enough valid frames in a row, then choosing the best
 * candidate among the following frames.
 */
public enum CaptureStage {
    PRE_CANDIDATE_SELECTION,
    CANDIDATE_SELECTION
}
