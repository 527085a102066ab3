/*
 * Immutable event pairing a duration in milliseconds with the reader phase that failed. Both
 * values take part in equality, hashing and toString.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class FailureEvent {
    public final int durationMs;
    public final ReaderPhase error;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureEvent)) {
            return false;
        }
        FailureEvent otherEvent = (FailureEvent) other;
        return durationMs == otherEvent.durationMs && error == otherEvent.error;
    }

    @Override
    public final int hashCode() {
        // Hash is durationMs*31 + phase hash; 100 ms with a phase hashing to 5 gives 3105.
        return (durationMs * 31) + error.hashCode();
    }

    @Override
    public final String toString() {
        return "FailureEvent(durationMs=" + durationMs + ", error=" + error + ")";
    }

    public FailureEvent(int durationMs, ReaderPhase error) {
        // Null is rejected here, which keeps hashCode from failing later.
        Intrinsics.checkNotNullParameter(error, "error");
        this.durationMs = durationMs;
        this.error = error;
    }
}
