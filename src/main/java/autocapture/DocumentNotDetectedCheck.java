/*
 * Passes a frame when a document was detected with a confidence of at least the threshold,
 * otherwise reporting DOCUMENT_NOT_DETECTED. The threshold is checked against the range [0, 1]
 * through the companion when the check is built. The check declares no dependencies.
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
 * Checks whether a document was detected with a confidence of at least [threshold].
 *
 */
public final class DocumentNotDetectedCheck implements AutoCaptureCheck {
    /**
     * One shared instance holds the [0, 1] range validation used by the constructor.
     */
    public static final Companion companion = new Companion(null);

    private final String message;

    private final Set<String> dependencies;

    /** Threshold. The check value range is [0-1]*/
    private final double threshold;

    public DocumentNotDetectedCheck(double d) {
        this.threshold = d;
        companion.requireInRange(d);
        this.message = "DOCUMENT_NOT_DETECTED";
        // Declares no dependencies, unlike the image-quality checks, which list
        // DOCUMENT_OUT_OF_BOUNDS.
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

        // The comparison is inclusive, so threshold 0 passes any detected document. With threshold
        // 0.5, confidence 0.5 passes and 0.49 fails. A null document always fails.
        return document != null && document.getConfidence() >= threshold;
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
