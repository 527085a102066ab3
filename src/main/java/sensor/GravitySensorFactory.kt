/*
 * Builds a gravity-sensor wrapper from the context's SensorManager and default gravity sensor,
 * passing tilt-angle updates to onChanged through a GravityListener.
 */
package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import geometry.DeviceTiltAngles

object GravitySensorFactory {
    fun create(
        context: Context,
        onChanged: (DeviceTiltAngles) -> Unit
    ): AccelerometerSensor {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the device has no gravity sensor, and that value is
        // passed on as is.
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
        val sensorEventListener = GravityListener(onChanged)
        return GravitySensor(sensorManager, sensor, sensorEventListener)
    }
}
