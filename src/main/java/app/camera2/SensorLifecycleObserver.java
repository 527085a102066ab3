package app.camera2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.e_2;

import sensor.AccelerometerSensor;

import wc.Intrinsics;

/**
 * Sensor lifecycle observer.
 */
public final class SensorLifecycleObserver implements DefaultLifecycleObserver {
  private final AccelerometerSensor accelerometerSensor;

  public SensorLifecycleObserver(AccelerometerSensor accelerometerSensor) {
    Intrinsics.e(accelerometerSensor, "accelerometerSensor");
    this.accelerometerSensor = accelerometerSensor;
  }

  /**
   * The other callbacks only forward to e_2 and never touch the sensor.
   */
  @Override
  public void c(LifecycleOwner owner) {
    e_2.a(this, owner);
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    e_2.b(this, owner);
  }

  /**
   * Stops the accelerometer each time the owner pauses, so no readings are taken while it is
   * paused.
   */
  @Override
  public final void onPause(LifecycleOwner owner) {
    Intrinsics.e(owner, "owner");
    e_2.c(this, owner);
    accelerometerSensor.stop();
  }

  /**
   * Starts the accelerometer on each resume. Resume and pause alternate, so start and stop calls
   * stay paired.
   */
  @Override
  public final void onResume(LifecycleOwner owner) {
    Intrinsics.e(owner, "owner");
    e_2.d(this, owner);
    accelerometerSensor.start();
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    e_2.e(this, owner);
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    e_2.f(this, owner);
  }
}
