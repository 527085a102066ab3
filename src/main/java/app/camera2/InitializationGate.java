/*
 * Lifecycle that queues start and stop requests and acts on them only when start is called, after
 * running a one-time initialization. requestStart only records its callback; the next start runs
 * it and then marks the gate ready. requestStop clears ready at once. While paused it defers its
 * callback to the next start, and otherwise it invokes the callback immediately. Each pending
 * callback is read and cleared under the lock, so it runs at most once.
 */
package app.camera2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class InitializationGate implements CameraLifecycle {

    private final AtomicBoolean ready = new AtomicBoolean();
    private final AtomicBoolean suspended = new AtomicBoolean();
    private final AtomicBoolean startRequested = new AtomicBoolean();
    private final AtomicBoolean stopRequested = new AtomicBoolean();
    private final AtomicBoolean releaseRequested = new AtomicBoolean();
    private volatile Function0<Unit> onStartingCallback;
    private volatile Function0<Unit> onStoppingCallback;
    private volatile Function0<Unit> onReleaseCallback;
    /**
     * Set only after the initialization callback returns; if that callback throws, this stays
     * false and the next start tries again.
     */
    private boolean initialized;

    private synchronized void fireRelease() {
        if (releaseRequested.compareAndSet(true, false)) {
            Function0<Unit> onRelease = onReleaseCallback;
            if (onRelease != null) {
                onReleaseCallback = null;
                onRelease.invoke();
            }
        }
    }

    private synchronized void fireStart() {
        if (startRequested.compareAndSet(true, false)) {
            Function0<Unit> onStarting = onStartingCallback;
            if (onStarting != null) {
                onStartingCallback = null;
                onStarting.invoke();
            }
            // Ready is set only after the callback returns, so isReady stays false while
            // onStarting runs and BaseCameraSession drops updates that arrive during it.
            ready.set(true);
        }
    }

    private synchronized void fireStop() {
        if (stopRequested.compareAndSet(true, false)) {
            // Ready is cleared before the stop callback runs.
            ready.set(false);
            Function0<Unit> onStopping = onStoppingCallback;
            if (onStopping != null) {
                onStoppingCallback = null;
                onStopping.invoke();
            }
        }
    }

    private void initializeOnce(Function0<Unit> callback) {
        if (!initialized) {
            callback.invoke();
            initialized = true;
        }
    }

    @Override
    public synchronized void requestStop(Function0<Unit> callback) {
        // Cleared even when the callback is deferred, so updates stop being accepted right away.
        ready.set(false);
        // Paused means the callback waits for the next start; otherwise it runs now, and a null
        // callback is simply skipped.
        if (suspended.get()) {
            onStoppingCallback = callback;
            stopRequested.set(true);
        } else if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public synchronized void requestStart(Function0<Unit> callback) {
        // A second request before start replaces the first callback, so only the latest one runs.
        onStartingCallback = callback;
        startRequested.set(true);
    }

    @Override
    public boolean isReady() {
        return ready.get();
    }

    @Override
    public void pause() {
        suspended.set(true);
    }

    @Override
    public void resume() {
        suspended.set(false);
    }

    @Override
    public void start(Function0<Unit> onInitializationNeeded) {
        Intrinsics.checkNotNullParameter(onInitializationNeeded, "onInitializationNeeded");
        initializeOnce(onInitializationNeeded);
        fireStart();
        // Order matters here: if a start and a stop are both pending, the start runs first and the
        // stop then clears ready again, leaving the gate not ready.
        fireStop();
        fireRelease();
    }
}
