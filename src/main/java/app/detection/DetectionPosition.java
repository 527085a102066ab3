package app.detection;

import geometry.NormalizedRectangle;
import geometry.Point;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holding four corner points; equality and hash use all four corners.
 */
public final class DetectionPosition {
    private final Point bottomLeft;
    private final Point bottomRight;
    private final Point topLeft;
    private final Point topRight;

    public DetectionPosition(Point topLeft, Point topRight, Point bottomRight, Point bottomLeft) {
        Intrinsics.checkNotNullParameter(topLeft, "topLeft");
        Intrinsics.checkNotNullParameter(topRight, "topRight");
        Intrinsics.checkNotNullParameter(bottomRight, "bottomRight");
        Intrinsics.checkNotNullParameter(bottomLeft, "bottomLeft");
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /**
     * Calls copy on each corner rather than sharing the existing Point references.
     */
    public final DetectionPosition copy() {
        return new DetectionPosition(this.topLeft.copy(), this.topRight.copy(), this.bottomRight.copy(), this.bottomLeft.copy());
    }

    public final Point getBottomLeft() {
        return this.bottomLeft;
    }

    public final Point getBottomRight() {
        return this.bottomRight;
    }

    public final Point getTopLeft() {
        return this.topLeft;
    }

    public final Point getTopRight() {
        return this.topRight;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetectionPosition)) {
            return false;
        }
        DetectionPosition detectionPosition = (DetectionPosition) other;
        return Intrinsics.areEqual(this.topLeft, detectionPosition.topLeft)
                && Intrinsics.areEqual(this.topRight, detectionPosition.topRight)
                && Intrinsics.areEqual(this.bottomRight, detectionPosition.bottomRight)
                && Intrinsics.areEqual(this.bottomLeft, detectionPosition.bottomLeft);
    }

    // Expresses the corners relative to the given normalized reference rectangle.
    public final DetectionPosition rebase(NormalizedRectangle newReferenceRectangle) {
        Intrinsics.checkNotNullParameter(newReferenceRectangle, "newReferenceRectangle");
        double width = newReferenceRectangle.getWidth();
        double height = newReferenceRectangle.getHeight();
        // Every corner subtracts getLeft from x and getTop from y. Each result is then divided
        // by the width or height. Example: topLeft x 0.3, left 0.1, width 0.8 gives (0.3 - 0.1) /
        // 0.8 = 0.25. A zero width or height gives infinite or NaN coordinates.
        return new DetectionPosition(
                new Point((this.topLeft.getX() - newReferenceRectangle.getLeft()) / width, (this.topLeft.getY() - newReferenceRectangle.getTop()) / height),
                new Point(((this.topRight.getX() - newReferenceRectangle.getLeft()) / width), (this.topRight.getY() - newReferenceRectangle.getTop()) / height),
                new Point((this.bottomRight.getX() - newReferenceRectangle.getLeft()) / width, (this.bottomRight.getY() - newReferenceRectangle.getTop()) / height),
                new Point((this.bottomLeft.getX() - newReferenceRectangle.getLeft()) / width, (this.bottomLeft.getY() - newReferenceRectangle.getTop()) / height)
        );
    }

    /**
     * The corners, given relative to the reference rectangle, expressed in the coordinates that
     * the rectangle itself is given in.
     */
    public final DetectionPosition mapTo(NormalizedRectangle referenceRectangle) {
        return new DetectionPosition(mapPoint(this.topLeft, referenceRectangle), mapPoint(this.topRight, referenceRectangle), mapPoint(this.bottomRight, referenceRectangle), mapPoint(this.bottomLeft, referenceRectangle));
    }

    private static Point mapPoint(Point point, NormalizedRectangle rectangle) {
        return new Point((point.getX() - rectangle.getLeft()) / rectangle.getWidth(), (point.getY() - rectangle.getTop()) / rectangle.getHeight());
    }

    /**
     * Mirrors the corners left to right, as the front camera's preview shows them; each corner
     * keeps its role (the mirrored top-right becomes the top-left).
     */
    public final DetectionPosition alignWithCameraFacing() {
        return new DetectionPosition(mirror(this.topRight), mirror(this.topLeft), mirror(this.bottomLeft), mirror(this.bottomRight));
    }

    private static Point mirror(Point point) {
        return new Point(1 - point.getX(), point.getY());
    }

    public int hashCode() {
        // A 31-multiplier hash over topLeft, topRight, bottomRight and bottomLeft in that order,
        // which covers the same fields as equals.
        return this.bottomLeft.hashCode() + ((this.bottomRight.hashCode() + ((this.topRight.hashCode() + (this.topLeft.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        return "DetectionPosition(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomRight=" + this.bottomRight + ", bottomLeft=" + this.bottomLeft + ")";
    }
}
