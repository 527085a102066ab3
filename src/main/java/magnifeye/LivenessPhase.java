package magnifeye;

/** Where a liveness run is: before or during the candidate selection of a capture, or between them. */
public enum LivenessPhase {
    DISTANT_PRE_CANDIDATE_SELECTION,
    DISTANT_CANDIDATE_SELECTION,
    MIDDLE,
    CLOSE_UP_PRE_CANDIDATE_SELECTION,
    CLOSE_UP_CANDIDATE_SELECTION
}
