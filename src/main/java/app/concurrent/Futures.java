package app.concurrent;

import app.futures.FailureAccess;
import app.futures.FailureAccessHelpers;
import app.util.Checks;
import app.util.ObjectStrings;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class Futures extends FuturesBase {
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        // Only for futures that are already complete. The state is checked before the value is
        // read.
        Checks.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return FutureValues.getValue(future);
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        // A null callback is rejected here at registration, not later on the executor thread.
        Checks.checkNotNull(callback);
        future.addListener(new FutureCallbackRunnable<>(future, callback), executor);
    }

    /**
     * Delivers exactly one of onSuccess or onFailure once the future completes.
     */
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
            // A failure already exposed through FailureAccess goes straight to onFailure without
            // calling getDone.
            if ((future instanceof FailureAccess) && (throwable = FailureAccessHelpers.tryGetFailure((FailureAccess) future)) != null) {
                this.callback.onFailure(throwable);
                return;
            }
            V value;
            try {
                value = Futures.getDone(this.future);
            } catch (ExecutionException e) {
                // The ExecutionException wrapper is dropped so the callback receives the
                // underlying cause.
                this.callback.onFailure(e.getCause());
                return;
            } catch (Throwable t) {
                // Any other throwable from getDone also reaches onFailure instead of escaping into
                // the executor.
                this.callback.onFailure(t);
                return;
            }
            // This call is outside the try, so an exception thrown by onSuccess is not routed to
            // onFailure.
            this.callback.onSuccess(value);
        }

        public String toString() {
            return ObjectStrings.toStringHelper(this).addValue(this.callback).toString();
        }
    }
}
