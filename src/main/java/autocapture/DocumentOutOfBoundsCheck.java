/*
 * Passes a frame only when a document was detected and all four corners of its quadrangle lie
 * inside the unit square shrunk by margin on every side, otherwise reporting
 * DOCUMENT_OUT_OF_BOUNDS. The corners are tested in turn, and the first corner outside the bounds
 * ends the test. The image-quality checks name this reason string as their dependency, and this
 * check itself has none.
 */
package autocapture;

import java.util.Set;

import kotlin.collections.SetsKt;

import ranges.DoubleRange;
import ranges.DoubleRanges;

import geometry.Point;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.detection.DetectionPosition;

/**
 * Checks whether quadrangle corners are within the image area bounds, minus [margin], with
 * relative coordinates.
 */
public final class DocumentOutOfBoundsCheck implements AutoCaptureCheck {
    public static final Companion companion = new Companion(null);

    private final String message;
    private final Set<String> dependencies;

    /** margin. The check value range is [0-1]*/
    private final double margin;

    public DocumentOutOfBoundsCheck(double d) {
        this.margin = d;
        // The margin must lie in [0, 1] and is validated directly, without a companion method.
        DoubleRanges.requireInRange(d, new DoubleRange(0.0d, 1.0d));
        this.message = "DOCUMENT_OUT_OF_BOUNDS";
        this.dependencies = SetsKt.emptySet();
    }

    public /* synthetic */ DocumentOutOfBoundsCheck(double d, int i, DefaultConstructorMarker constructorMarker) {
        // Bit 1 of the mask selects the default margin 0.03 in place of d.
        this((i & 1) != 0 ? 0.03d : d);
    }

    /**
     * The bounds are inclusive: with margin 0.03, a corner at x 0.03 or 0.97 passes and one at
     * 0.029 fails. A margin above 0.5 leaves an empty interval, so every corner then fails.
     */
    private boolean isWithinBounds(Point point) {
        return !(point.getX() < this.margin)
                && !(point.getX() > 1.0d - this.margin)
                && !(point.getY() < this.margin)
                && !(point.getY() > 1.0d - this.margin);
    }

    @Override
    public String getReason() {
        return this.message;
    }

    @Override
    public Set<String> getDependencies() {
        return this.dependencies;
    }

    @Override
    public boolean check(DocumentAutoCaptureFrameParameters documentAutoCaptureFrameParameters) {
        Intrinsics.checkNotNullParameter(documentAutoCaptureFrameParameters, "documentAutoCaptureFrameParameters");

        if (documentAutoCaptureFrameParameters.getDocument() == null) {
            return false;
        }

        DetectionPosition detectedPosition = documentAutoCaptureFrameParameters.getDocument().getPosition();

        // Tested in the order top-left, top-right, bottom-right, bottom-left, stopping at the
        // first failure.
        return isWithinBounds(detectedPosition.getTopLeft())
                && isWithinBounds(detectedPosition.getTopRight())
                && isWithinBounds(detectedPosition.getBottomRight())
                && isWithinBounds(detectedPosition.getBottomLeft());
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
