/*
 * Base for camera analyzers that hands start and stop to a CameraLifecycle and keeps the latest
 * device tilt and capture result for subclasses to read. requestStart gives the lifecycle a
 * callback that later calls onStartingFinished on this session. Tilt and capture updates are
 * stored only while the lifecycle reports ready, so updates that arrive before starting or after a
 * stop request leave the previous values in place. The stored values are volatile because the
 * update calls and the subclass reads may come from different threads.
 */
package app.camera2;

import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.Executor;

import kotlin.Unit;

import geometry.DeviceTiltAngles;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCameraSession implements CameraCallbacks {

    private final CameraLifecycle lifecycle;
    private final CoroutineScope mainCoroutineScope;
    private final Executor cameraExecutor;
    /**
     * Latest tilt accepted while ready; null until the first accepted update.
     */
    private volatile DeviceTiltAngles tiltAngles;
    private volatile TotalCaptureResult captureResult;

    public BaseCameraSession(
            CameraLifecycle lifecycle,
            CoroutineScope mainCoroutineScope,
            Executor cameraExecutor
    ) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(mainCoroutineScope, "mainCoroutineScope");
        Intrinsics.checkNotNullParameter(cameraExecutor, "cameraExecutor");
        this.lifecycle = lifecycle;
        this.mainCoroutineScope = mainCoroutineScope;
        this.cameraExecutor = cameraExecutor;
    }

    @Override
    public void requestStop(Function0<Unit> onStopped) {
        Intrinsics.checkNotNullParameter(onStopped, "onStopped");
        lifecycle.requestStop(onStopped);
    }

    protected final CameraLifecycle getLifecycle() {
        return lifecycle;
    }

    protected final CoroutineScope getMainCoroutineScope() {
        return mainCoroutineScope;
    }

    @Override
    public void requestStart() {
        // The lifecycle decides when this callback fires; with InitializationGate it runs during a
        // later start call, not here.
        lifecycle.requestStart(new StartingFinishedCallback(this));
    }

    protected abstract void onStartingFinished();

    @Override
    public Size getDefaultTargetResolution() {
        // Returns the ImageAnalysis.Analyzer default unchanged.
        return CameraCallbacks.super.getDefaultTargetResolution();
    }

    @Override
    public void updateTiltAngles(DeviceTiltAngles tiltAngles) {
        Intrinsics.checkNotNullParameter(tiltAngles, "tiltAngles");
        // Updates that arrive while not ready are dropped, so a stopped session keeps whatever
        // tilt it last held.
        if (lifecycle.isReady()) {
            this.tiltAngles = tiltAngles;
        }
    }

    @Override
    public void updateCaptureResult(TotalCaptureResult totalCaptureResult) {
        Intrinsics.checkNotNullParameter(totalCaptureResult, "totalCaptureResult");
        if (lifecycle.isReady()) {
            this.captureResult = totalCaptureResult;
        }
    }

    @Override
    public Executor getExecutor() {
        return cameraExecutor;
    }

    protected final DeviceTiltAngles getTiltAngles() {
        return tiltAngles;
    }

    protected final TotalCaptureResult getCaptureResult() {
        return captureResult;
    }
}
