package app.passport;

/**
 * Shared instance with no members of its own.
 */
public final class DefaultPassportFilter implements ElementaryFileEvent {
    public static final app.passport.DefaultPassportFilter INSTANCE = new app.passport.DefaultPassportFilter();
}
