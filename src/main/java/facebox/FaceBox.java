package facebox;

import geometry.Point;

/**
 * Where a face lies in an image: the point between its eyes and the distance between the eyes,
 * both normalized (the distance to the image's shorter side).
 */
public final class FaceBox {
    private final Point center;
    private final double distance;

    public FaceBox(Point center, double distance) {
        this.center = center;
        this.distance = distance;
    }

    public Point getCenter() {
        return center;
    }

    public double getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return "FaceBox(center=" + center + ", distance=" + distance + ")";
    }
}
