/*
 * A final reading result for a failure that pairs the exception with whether the read may be
 * retried. Equality, hashing and the text form all cover both fields.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class FailedRetryable implements ReadingResult {
    public final boolean canRetry;

    public final Exception exception;

    public FailedRetryable(boolean canRetry, Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.canRetry = canRetry;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailedRetryable)) {
            return false;
        }
        FailedRetryable failedRetryable = (FailedRetryable) object;
        if (this.canRetry != failedRetryable.canRetry) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, failedRetryable.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag hashes as 1 or 0 and is combined as 31*flag + exception hash, so canRetry true
        // with an exception hashing to 5 gives 36.
        int i = this.canRetry ? 1 : 0;
        return (((i != 0 ? 1 : i) * 31) + this.exception.hashCode());
    }

    @Override
    public final String toString() {
        boolean z = this.canRetry;
        Exception exception = this.exception;
        return "Failed(canRetry=" + z + ", exception=" + exception + ")";
    }
}
