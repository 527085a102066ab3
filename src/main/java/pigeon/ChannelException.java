/*
 * Throwable carrying a code, message and details object. The code must be non-null, and getMessage
 * returns the stored message because none reaches Throwable's constructor.
 */
package pigeon;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelException extends Throwable {
    private final String code;
    private final Object details;
    private final String message;

    public ChannelException(String code, String message, Object obj) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.message = message;
        this.details = obj;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }
}
