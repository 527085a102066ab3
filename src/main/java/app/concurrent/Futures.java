/*
 * Reads results of finished futures and attaches success or failure callbacks to
 * ListenableFutures. addCallback wraps the callback in a FutureCallbackRunnable and registers it
 * as a listener, so the given executor runs it once the future completes. The runnable first tries
 * an internal fast path that reports a failure directly, and otherwise reads the outcome through
 * getDone. A run ends in onSuccess or onFailure.
 */
package app.concurrent;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class Futures {
    /**
     * Precondition: the future must already be done, or checkState throws IllegalStateException.
     * Because it is done, getUninterruptibly returns at once. It gives the value, or throws
     * ExecutionException for a failed future or CancellationException for a cancelled one.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    /**
     * Only the callback is null-checked here. Per the ListenableFuture contract, a future that is
     * already complete still runs the listener on the executor.
     */
    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Preconditions.checkNotNull(callback);
        future.addListener(new FutureCallbackRunnable<>(future, callback), executor);
    }

    private static final class FutureCallbackRunnable<V> implements Runnable {
        final FutureCallback<? super V> callback;
        final Future<V> future;

        FutureCallbackRunnable(Future<V> future, FutureCallback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            Throwable throwable;
            Future<V> future = this.future;
            // A non-null Throwable from the fast path means the future failed, so it goes straight
            // to onFailure without being wrapped and unwrapped. Null means no failure was found
            // this way, and the slower path below decides.
            if ((future instanceof InternalFutureFailureAccess) && (throwable = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) future)) != null) {
                this.callback.onFailure(throwable);
                return;
            }
            V value;
            try {
                value = Futures.getDone(this.future);
            } catch (ExecutionException e) {
                // ExecutionException only wraps the real failure, so the callback receives its
                // cause.
                this.callback.onFailure(e.getCause());
                return;
            } catch (Throwable t) {
                // Any other throwable, such as CancellationException from a cancelled future, also
                // goes to onFailure instead of escaping the listener.
                this.callback.onFailure(t);
                return;
            }
            // onSuccess sits outside the try, so an exception it throws is not reported back
            // through onFailure.
            this.callback.onSuccess(value);
        }

        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(this.callback).toString();
        }
    }
}
