package app.passport;

public final class ApduStatus implements ReadingUiState {
    /**
     * The value is stored as given, with no range check.
     */
    public final int statusWord;

    public ApduStatus(int statusWord) {
        this.statusWord = statusWord;
    }
}
