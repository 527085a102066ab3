/*
 * Checks that the gravity sensor made by the factory turns a gravity reading into a pitch angle
 * while it is started and ignores readings once it is stopped. The sensor runs on a Robolectric
 * sensor manager with an added gravity sensor.
 */
package sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import geometry.DeviceTiltAngles;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The gravity sensor reports the device's pitch while started. */
@RunWith(RobolectricTestRunner.class)
public class GravitySensorTest {

    @Test
    public void gravityReadingsBecomePitchWhileStarted() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = context.getSystemService(SensorManager.class);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        // The gravity sensor is added to the shadow manager so that the listener registered on
        // start has a sensor to receive events from.
        shadowOf(sensorManager).addSensor(gravity);
        List<DeviceTiltAngles> tilts = new ArrayList<>();
        AccelerometerSensor sensor = GravitySensorFactory.INSTANCE.create(context, tilt -> {
            tilts.add(tilt);
            // The callback is a Kotlin function, so the Java lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        sensor.start();
        // Leaning back by 45 degrees: gravity splits evenly between the screen's y and z axes.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(gravity).setValues(new float[] {0f, 6.93f, 6.93f}).build());
        sensor.stop();
        // This reading arrives after stop, so it must not reach the callback, which leaves exactly
        // one recorded tilt.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(gravity).setValues(new float[] {0f, 9.81f, 0f}).build());

        assertEquals(1, tilts.size());
        assertEquals(45.0, tilts.get(0).getPitch(), 0.01);
    }
}
