package app.passport;

/**
 * Shared instance with no members of its own.
 */
public final class ResultHandled implements app.passport.ReadingUiState {
    public static final app.passport.ResultHandled INSTANCE = new app.passport.ResultHandled();
}
