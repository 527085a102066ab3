/*
 * An auto-capture check that passes a frame only when a document was detected and its image size
 * reaches the threshold fixed at construction. Its reason is SIZE_TOO_SMALL and it has no
 * dependencies; the companion validates the threshold range.
 */
package autocapture;

import java.util.Set;

import kotlin.collections.SetsKt;

import ranges.DoubleRange;
import ranges.DoubleRanges;

import vision.Detector.DetectedDocument;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks whether the size of the detected document is at least [threshold].
 */
public final class DocumentTooSmallCheck implements AutoCaptureCheck {
    public static final Companion companion = new Companion(null);

    private final String message;
    private final Set<String> dependencies;

    /** Size. The check value range is [0-1]*/
    private final double threshold;

    public DocumentTooSmallCheck(double d) {
        this.threshold = d;
        // Rejects thresholds outside 0 to 1 through DoubleRanges.requireInRange.
        companion.requireInRange(d);
        this.message = "SIZE_TOO_SMALL";
        this.dependencies = SetsKt.emptySet();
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

        DetectedDocument document = documentAutoCaptureFrameParameters.getDocument();

        // A null document fails; otherwise the comparison is inclusive, e.g. threshold 0.3 passes
        // size 0.3 and fails 0.29.
        return document != null && document.getImageParameters().getSize() >= threshold;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void requireInRange(double d) {
            DoubleRanges.requireInRange(d, new DoubleRange(0.0d, 1.0d));
        }

        /**
         * Overload taking a marker; the static field calls it with null to reach the private
         * constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
