/*
 * Contract for a camera image analyzer that also receives capture results and tilt angles, can be
 * asked to start or stop, and names the executor it should run on.
 */
package app.camera2;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.ImageAnalysis;

import java.util.concurrent.Executor;

import kotlin.Unit;

import geometry.DeviceTiltAngles;

import kotlin.jvm.functions.Function0;

public interface CameraCallbacks extends ImageAnalysis.Analyzer {
    void updateCaptureResult(TotalCaptureResult totalCaptureResult);

    void updateTiltAngles(DeviceTiltAngles tiltAngles);

    void requestStop(Function0<Unit> function0);

    void requestStart();

    Executor getExecutor();
}
