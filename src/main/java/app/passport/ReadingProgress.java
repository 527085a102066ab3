package app.passport;

public final class ReadingProgress implements ReadingUiState {
    /**
     * The value is stored as given, with no range check.
     */
    public final int statusWord;

    public ReadingProgress(int statusWord) {
        this.statusWord = statusWord;
    }
}
