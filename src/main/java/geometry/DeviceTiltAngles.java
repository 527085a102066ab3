package geometry;

/**
 * Tilt of the device, from the gravity sensor. Pitch is in degrees: 0 when the device stands
 * upright, positive when its top leans away from the user.
 */
public final class DeviceTiltAngles {
    private final double pitch;

    public DeviceTiltAngles(double pitch) {
        this.pitch = pitch;
    }

    public double getPitch() {
        return pitch;
    }

    @Override
    public String toString() {
        return "DeviceTiltAngles(pitch=" + pitch + ")";
    }
}
