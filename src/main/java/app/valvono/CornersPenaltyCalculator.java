package app.valvono;

/**
 * Scores how far a document's corners lie from where they should be.
 */
public interface CornersPenaltyCalculator {
}
