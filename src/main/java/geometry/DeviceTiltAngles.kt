package geometry

/** The device's tilt: pitch is the angle in degrees between the screen and the vertical, positive when leaning back. */
data class DeviceTiltAngles(val pitch: Double)
