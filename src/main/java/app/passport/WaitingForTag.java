package app.passport;

/**
 * Shared instance with no members of its own.
 */
public final class WaitingForTag implements app.passport.ReadingUiState {
    public static final app.passport.WaitingForTag INSTANCE = new app.passport.WaitingForTag();
}
