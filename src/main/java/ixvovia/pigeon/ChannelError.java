/*
 * Error value holding a code, a message and optional details for a channel error reply. The code
 * must not be null, while the message and details may be. ChannelErrors reads the three fields
 * back in that order.
 */
package ixvovia.pigeon;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelError extends Throwable {
    private final String code;
    private final Object details;
    /**
     * Kept as its own field rather than passed to Throwable, because getMessage below is
     * overridden to return it.
     */
    private final String message;

    public ChannelError(String code, String message, Object obj) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.message = message;
        this.details = obj;
    }

    public final String getCode() {
        return this.code;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }

    public final Object getDetails() {
        return this.details;
    }
}
