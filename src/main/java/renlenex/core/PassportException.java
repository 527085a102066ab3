/*
 * Throwable carrying a string code, a details object of any type and its own message field, which
 * getMessage returns in place of Throwable's.
 */
package renlenex.core;

public final class PassportException extends Throwable {
    private String code;
    private Object details;
    private String message;

    public final String getCode() {
        return this.code;
    }

    public final Object getDetails() {
        return this.details;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
