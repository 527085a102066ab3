/*
 * Lifecycle contract for camera work: one-time start with an initialization hook, a readiness
 * flag, pause and resume, and start and stop requests that each carry a callback.
 */
package app.camera2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public interface CameraLifecycle {
    void start(Function0<Unit> function0);

    boolean isReady();

    void pause();

    void resume();

    /**
     * Applies a default argument for requestStop: if bit 0 of mask is set, the callback becomes
     * null, and any non-null marker is rejected. For example, mask 1 passes null and mask 0 passes
     * function0 as given.
     */
    final class Defaults {
        public static void requestStop(
                CameraLifecycle lifecycle,
                Function0 function0,
                int mask,
                Object marker
        ) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestStop");
            }
            Function0 callback = (mask & 1) != 0 ? null : function0;
            lifecycle.requestStop(callback);
        }
    }

    void requestStop(Function0<Unit> function0);

    void requestStart(Function0<Unit> function0);
}
