package app.passport;

/**
 * Adds no methods; it only gives ReadingUiState a separate type.
 */
public interface ReadingResult extends ReadingUiState {

}
