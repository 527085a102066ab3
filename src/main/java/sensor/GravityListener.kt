package sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import geometry.DeviceTiltAngles
import kotlin.math.atan2
import kotlin.math.sqrt

/** Turns gravity readings into the device's tilt. */
class GravityListener(private val onChanged: (DeviceTiltAngles) -> Unit) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        // Upright, gravity lies along the screen's y axis; leaning back moves it onto z.
        val pitch = Math.toDegrees(atan2(z.toDouble(), sqrt((x * x + y * y).toDouble())))
        onChanged(DeviceTiltAngles(pitch))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
