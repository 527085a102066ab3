package app.detection;

/**
 * Declaration order fixes ordinal(): PRE_CANDIDATE_SELECTION is 0.
 */
public enum SelectionStage {
    PRE_CANDIDATE_SELECTION,
    CANDIDATE_SELECTION
}
