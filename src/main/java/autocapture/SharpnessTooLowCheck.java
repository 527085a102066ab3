/*
 * Passes a frame only when a document was detected and its measured sharpness is at least the
 * threshold, otherwise reporting SHARPNESS_TOO_LOW. The threshold is checked against the range [0,
 * 1] through the shared companion when the check is built. DOCUMENT_OUT_OF_BOUNDS is declared as
 * its only dependency.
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
 * Checks whether the [sharpness] parameter of [documentAutoCaptureFrameParameters] is above
 * [threshold].
 */
public final class SharpnessTooLowCheck implements AutoCaptureCheck {
    /**
     * One shared instance holds the [0, 1] range validation that the constructor calls.
     */
    public static final Companion companion = new Companion(null);

    /** Sharpness. The check value range is [0-1]*/
    private final double threshold;

    private final String message;
    private final Set<String> dependencies;

    /**
     * The threshold is stored first and then passed to requireInRange with the range 0 to 1.
     */
    public SharpnessTooLowCheck(double d) {
        this.threshold = d;
        companion.requireInRange(d);
        this.message = "SHARPNESS_TOO_LOW";
        // A one-element set naming the reason string of the out-of-bounds check.
        this.dependencies = SetsKt.setOf("DOCUMENT_OUT_OF_BOUNDS");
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

        // The comparison is inclusive. With threshold 0.6, sharpness 0.6 passes and 0.59 fails. A
        // null document fails whatever the threshold is.
        return document != null && document.getImageParameters().getSharpness() >= threshold;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void requireInRange(double d) {
            DoubleRanges.requireInRange(d, new DoubleRange(0.0d, 1.0d));
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
