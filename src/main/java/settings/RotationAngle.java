package settings;

/** How a frame is turned upright: the clockwise rotation, in degrees, that the native call takes. */
public enum RotationAngle {
    ROTATE_0(0),
    ROTATE_90(90),
    ROTATE_180(180),
    ROTATE_270(270);

    private final int nativeValue;

    RotationAngle(int nativeValue) {
        this.nativeValue = nativeValue;
    }

    public int getNativeValue() {
        return nativeValue;
    }
}
