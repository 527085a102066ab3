/*
 * Ties the accelerometer to an Android lifecycle owner. It starts the sensor on resume and stops
 * it on pause, so readings run only while the owner is resumed.
 */
package app.camera2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import sensor.AccelerometerSensor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sensor lifecycle observer.
 */
public final class SensorLifecycleObserver implements DefaultLifecycleObserver {
  private final AccelerometerSensor accelerometerSensor;

  public SensorLifecycleObserver(AccelerometerSensor accelerometerSensor) {
    Intrinsics.checkNotNullParameter(accelerometerSensor, "accelerometerSensor");
    this.accelerometerSensor = accelerometerSensor;
  }

  /**
   * The other callbacks only forward to the interface defaults and never touch the sensor.
   */
  @Override
  public void onCreate(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onCreate(owner);
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onDestroy(owner);
  }

  @Override
  public final void onPause(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    DefaultLifecycleObserver.super.onPause(owner);
    // Stopped after the default handler runs; together with onResume, each resume and pause pair
    // starts and stops the sensor once.
    accelerometerSensor.stop();
  }

  @Override
  public final void onResume(LifecycleOwner owner) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    DefaultLifecycleObserver.super.onResume(owner);
    // Started on every resume, including the first one after creation, not in onCreate or onStart.
    accelerometerSensor.start();
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStart(owner);
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStop(owner);
  }
}
