package app.passport;

/**
 * Shared instance with no members of its own.
 */
public final class DefaultLogSink implements app.passport.ReadingUiState {
    public static final app.passport.DefaultLogSink INSTANCE = new app.passport.DefaultLogSink();
}
