package sensor

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/** The gravity sensor; a device without one (a null sensor) reports nothing. */
class GravitySensor(
    private val sensorManager: SensorManager,
    private val sensor: Sensor?,
    private val listener: SensorEventListener,
) : AccelerometerSensor {
    override fun start() {
        if (sensor != null) {
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun stop() {
        sensorManager.unregisterListener(listener)
    }
}
