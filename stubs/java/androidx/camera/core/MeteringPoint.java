package androidx.camera.core;

/** Stand-in for CameraX's MeteringPoint (camera-core, not served): a point and region size, 0..1 of the frame. */
public final class MeteringPoint {
    private final float x;
    private final float y;
    private final float size;

    MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getSize() {
        return size;
    }
}
