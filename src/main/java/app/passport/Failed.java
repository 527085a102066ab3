/*
 * A ReadingEvent that carries the exception ending a read; TagResultCollector turns it into a
 * FailedRetryable state.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class Failed implements ReadingEvent {
    public final Exception exception;

    public Failed(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    /**
     * Two events are equal when their exceptions are equal under Exception.equals, which Throwable
     * inherits from Object, so this is identity unless a subclass overrides it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) other;
        if (!Intrinsics.areEqual(this.exception, failed.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        Exception exception = this.exception;
        return "Failed(exception=" + exception + ")";
    }
}
