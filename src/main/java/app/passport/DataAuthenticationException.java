/*
 * Unchecked exception with a fixed message that wraps the exception that made data authentication
 * fail.
 */
package app.passport;

public final class DataAuthenticationException extends RuntimeException {
    public DataAuthenticationException(Exception exception) {
        super("Data authentication failed.", exception);
    }
}
