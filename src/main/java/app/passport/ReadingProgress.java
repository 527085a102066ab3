/*
 * Reading UI state that carries a progress percentage. The value is stored as given, with no range
 * check.
 */
package app.passport;

public final class ReadingProgress implements ReadingUiState {
    public final int progressPercentage;

    public ReadingProgress(int progressPercentage) {
        this.progressPercentage = progressPercentage;
    }
}
