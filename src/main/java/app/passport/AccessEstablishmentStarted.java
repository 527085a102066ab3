package app.passport;

/**
 * Shared instance with no members of its own.
 */
public final class AccessEstablishmentStarted implements ReadingEvent {
    public static final app.passport.AccessEstablishmentStarted INSTANCE = new app.passport.AccessEstablishmentStarted();
}
