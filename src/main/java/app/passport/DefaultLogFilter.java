package app.passport;

/**
 * Shared instance with no members of its own.
 */
public final class DefaultLogFilter implements app.passport.ReadingUiState {
    public static final app.passport.DefaultLogFilter INSTANCE = new app.passport.DefaultLogFilter();
}
