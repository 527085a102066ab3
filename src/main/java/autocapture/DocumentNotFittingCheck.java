/*
 * Scores how far a detected document quadrangle departs from an axis-aligned fit inside the
 * placeholder rectangle. A frame passes when the penalty, divided by 16, is below the threshold;
 * otherwise the check reports DOCUMENT_DOES_NOT_FIT_PLACEHOLDER. The penalty adds the skew of the
 * quadrangle sides, weighted twice, to the gaps between each corner and the placeholder edges,
 * with the horizontal gaps weighted by half. The calculator supplies the placeholder rectangle and
 * the static nonNegative helper. A frame with no detected document fails.
 */
package autocapture;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.valvono.PlaceholderCornersPenaltyCalculator;

import ranges.DoubleRange;
import ranges.DoubleRanges;

import app.detection.DetectionPosition;

import geometry.NormalizedRectangle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks overlap of detected corners with the placeholder rectangle.
 */
public final class DocumentNotFittingCheck implements AutoCaptureCheck {
    public static final Companion companion = new Companion(null);

    private final String reason;

    private final Set<String> dependencies;

    /**
     * Supplies the placeholder rectangle that the corner gaps are measured against.
     */
    private final PlaceholderCornersPenaltyCalculator cornersPenaltyCalculator;

    /** Threshold. The check value range is [0-1]*/
    private final double threshold;

    /**
     * Validates the threshold against [0, 1] directly rather than through a companion method, and
     * declares no dependencies.
     */
    public DocumentNotFittingCheck(PlaceholderCornersPenaltyCalculator cornersPenaltyCalculator, double d) {
        Intrinsics.checkNotNullParameter(cornersPenaltyCalculator, "detectedCornersPenaltyCalculator");
        this.cornersPenaltyCalculator = cornersPenaltyCalculator;
        this.threshold = d;
        DoubleRanges.requireInRange(d, new DoubleRange(0.0d, 1.0d));
        this.reason = "DOCUMENT_DOES_NOT_FIT_PLACEHOLDER";
        this.dependencies = SetsKt.emptySet();
    }

    /**
     * Java requires the delegating this() call to come first, so the null check on the rectangle
     * runs only after the calculator has been built from it.
     */
    public DocumentNotFittingCheck(NormalizedRectangle placeholderNormalizedRectangle, double d) {
        this(new PlaceholderCornersPenaltyCalculator(placeholderNormalizedRectangle), d);
        Intrinsics.checkNotNullParameter(placeholderNormalizedRectangle, "placeholderNormalizedRectangle");
    }

    public DocumentNotFittingCheck(NormalizedRectangle placeholderNormalizedRectangle, double d, int i, DefaultConstructorMarker constructorMarker) {
        // Bit 2 of the mask selects the default threshold 0.035 in place of d.
        this(placeholderNormalizedRectangle, (i & 2) != 0 ? 0.035d : d);
    }

    @Override
    public String getReason() {
        return this.reason;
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

        DetectionPosition documentPosition = documentAutoCaptureFrameParameters.getDocument().getPosition();

        // The penalty is taken against the calculator's placeholder.
        PlaceholderCornersPenaltyCalculator placeholderPenaltyCalculator = this.cornersPenaltyCalculator;

        // Skew of the quadrangle sides, weighted twice
        double abs = Math.abs(documentPosition.getTopLeft().getX() - documentPosition.getBottomLeft().getX());
        double abs2 = Math.abs(documentPosition.getTopRight().getX() - documentPosition.getBottomRight().getX()) + abs;
        double abs3 = Math.abs(documentPosition.getTopLeft().getY() - documentPosition.getTopRight().getY()) + abs2;
        // For an axis-aligned quadrangle, all four differences are 0 and skewPenalty is 0. If the
        // top-left x sits 0.02 away from the bottom-left x while everything else is aligned,
        // skewPenalty becomes 0.04.
        double skewPenalty = (Math.abs(documentPosition.getBottomLeft().getY() - documentPosition.getBottomRight().getY()) + abs3) * 2.0d;

        // Read directly as a field of the calculator rather than through a getter.
        NormalizedRectangle placeholder = placeholderPenaltyCalculator.placeholder;

        // Horizontal gaps between the corners and the placeholder edges, weighted half
        double nonNegative = PlaceholderCornersPenaltyCalculator.nonNegative(documentPosition.getTopLeft().getX() - placeholder.getLeft());
        double nonNegative2 = PlaceholderCornersPenaltyCalculator.nonNegative(documentPosition.getBottomLeft().getX() - placeholder.getLeft()) + nonNegative;
        double nonNegative3 = PlaceholderCornersPenaltyCalculator.nonNegative(placeholder.getRight() - documentPosition.getTopRight().getX()) + nonNegative2;
        // Left gaps are corner x minus placeholder left, and right gaps are placeholder right
        // minus corner x. Each raw difference is positive when the corner lies inside the
        // placeholder on that side.
        double d = (PlaceholderCornersPenaltyCalculator.nonNegative(placeholder.getRight() - documentPosition.getBottomRight().getX()) + nonNegative3) * 0.5d;

        // Vertical gaps between the corners and the placeholder edges
        double nonNegative4 = PlaceholderCornersPenaltyCalculator.nonNegative(documentPosition.getTopLeft().getY() - placeholder.getTop());
        double nonNegative5 = PlaceholderCornersPenaltyCalculator.nonNegative(documentPosition.getTopRight().getY() - placeholder.getTop()) + nonNegative4;
        // Top gaps are corner y minus placeholder top, and bottom gaps are placeholder bottom
        // minus corner y, following the same inside-is-positive sign rule as the horizontal gaps.
        double nonNegative6 = PlaceholderCornersPenaltyCalculator.nonNegative(placeholder.getBottom() - documentPosition.getBottomLeft().getY()) + nonNegative5;

        // Example: skew 0, horizontal terms summing to 0.04 (halved to 0.02) and vertical terms
        // summing to 0.04 give (0 + 0.02 + 0.04) / 16 = 0.00375, which passes the default
        // threshold 0.035. The comparison is strict, so a penalty equal to the threshold fails.
        return (skewPenalty + d + (PlaceholderCornersPenaltyCalculator.nonNegative(placeholder.getBottom() - documentPosition.getBottomRight().getY()) + nonNegative6)) / 16.0d < this.threshold;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
