package face.autocapture2;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import detection.FaceDetection;

import facebox.FaceBox;

import geometry.Point;

import ranges.DoubleRange;
import ranges.DoubleRanges;

/**
 * Geometry gate for keeping the face away from the frame edges.
 */
public final class FaceOutOfBoundsCheck implements FaceCaptureCheck {
    public static final Companion Companion = new Companion(null);

    /**
     * Minimum normalized distance the face must retain from each edge.
     */
    private final double margin;

    /**
     * Creates a bounds gate using the configured normalized edge margin.
     */
    public FaceOutOfBoundsCheck(final double margin) {
        this.margin = margin;
        // The margin must lie in 0..1. A margin of 0.5 or more leaves no open window, so every
        // face fails.
        DoubleRanges.requireInRange(margin, new DoubleRange(0.0, 1.0));
    }

    /**
     * Validates that a coordinate falls inside the usable capture window.
     */
    private final boolean isWithinMargin(double coordinate) {
        // The bounds are strict, so a coordinate exactly on an edge fails. With margin 0.05 the
        // window is (0.05, 0.95).
        return !(coordinate <= margin) && !(coordinate >= (1 - margin));
    }

    /**
     * Checks the face box, expanded by twice its size around the center, against the edge margins.
     */
    private final boolean isFaceBoxWithinMargin(final FaceBox faceBox) {
        // Doubling the half-size tests a box twice the face box's extent. With center 0.5 and
        // half-size 0.2, the corners fall at 0.1 and 0.9, which passes with margin 0.05. Half-size
        // 0.23 puts them at 0.04, which fails.
        return areCornersWithinMargin(
            faceBox.getCenter(),
            faceBox.getDistance() * 2.0
        );
    }

    /**
     * Tests the outer corners of a normalized bounding box against the edge margins.
     */
    private final boolean areCornersWithinMargin(final Point center, double halfSize) {
        double d = center.getX();
        double d2 = center.getY();
        double d3 = center.getX();
        double d4 = center.getY();
        // This tests the left, top, right and bottom edges. All four must pass.
        return isWithinMargin(d - halfSize) && isWithinMargin(d2 - halfSize) &&
        isWithinMargin(d3 + halfSize) &&
        isWithinMargin(d4 + halfSize);
    }

    /**
     * Canonical reason code emitted when this check fails.
     */
    private final String reasonCode = "FACE_OUT_OF_BOUNDS";

    /**
     * No other check is required.
     */
    private final Set<String> requiredReasonCodes = SetsKt.emptySet();

    @Override public String getReasonCode() {
        return this.reasonCode;
    }

    @Override public Set<String> getRequiredReasonCodes() {
        return this.requiredReasonCodes;
    }

    @Override public boolean isSatisfiedBy(final FaceAutoCaptureFrameParameters faceAutoCaptureFrameParameters) {
        Intrinsics.checkNotNullParameter(
            faceAutoCaptureFrameParameters,
            "faceAutoCaptureFrameParameters"
        );
        FaceDetection.DetectedFace face = faceAutoCaptureFrameParameters.getFace();
        if (face != null) {
            FaceBox faceBox = face.getFaceBox();
            if (faceBox != null) {
                return isFaceBoxWithinMargin(faceBox);
            }
        }
        // A missing face or face box counts as out of bounds.
        return false;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Uses the default margin when bit 0 of the mask is set.
     */
    public FaceOutOfBoundsCheck(
        double margin,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // When bit 0 is set, the passed margin is ignored. Mask 1 always gives 0.05.
        this((mask & 0x1) != 0x0 ? 0.05 : margin);
    }
}
