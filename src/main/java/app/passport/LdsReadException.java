package app.passport;

/**
 * Exception indicating a failure to read the LDS1 Elementary Files.
 */
public final class LdsReadException extends RuntimeException {
    /**
     * Keeps the cause so the underlying read failure stays reachable through getCause().
     */
    public LdsReadException(final Exception e) {
        super("Reading of LDS1 Elementary Files failed.", e);
    }
}
