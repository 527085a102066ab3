package androidx.camera.core;

/**
 * Stand-in for CameraX's MeteringPointFactory (camera-core, not served): turns a point of a width x
 * height surface into a MeteringPoint.
 */
public class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y, float size) {
        return new MeteringPoint(x / width, y / height, size);
    }
}
