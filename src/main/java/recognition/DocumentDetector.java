/*
 * Locates a document in a raw image through the native library. The image is converted into the
 * native color-image structure and passed to the adapter, which fills preallocated arrays and JNA
 * references with corner coordinates, an angle, a score and quality measures. detect turns those
 * integer outputs into a DetectionResult, or null when the score is zero. NativeException from the
 * public entry point is rethrown as ImageException.
 */
package recognition;

import adapter.SamDocumentLibraryAdapter;
import bridge.NativeException;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import conversion.ImageConverter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import sam.ImageParameters;
import sam.RawImage;
import app.ocr.ImageException;

/**
 * Class for detection of a document in raw images.
 */
public final class DocumentDetector implements Detector {
    private final SamDocumentLibraryAdapter adapter;

    public static final Companion companion = new Companion(null);

    /**
     * Creates an instance of document detector.
     * @param samDocumentLibraryAdapter is adapter object
     */
    public DocumentDetector(SamDocumentLibraryAdapter samDocumentLibraryAdapter) {
        Intrinsics.checkNotNullParameter(samDocumentLibraryAdapter, "samDocumentLibraryAdapter");
        adapter = samDocumentLibraryAdapter;
    }

    /**
     * Every output holder must be allocated before the native call, because the adapter writes
     * into them in place. The eight ints hold the coordinates that CornerMapper turns into the
     * corner points.
     */
    private final DetectionResult detect(SamColorImage samColorImage, DetectionSpeed detectionSpeed) {
        int[] points = new int[8];
        int[] warpingQuadrangleAngles = new int[2];
        DoubleByReference detectionScore = new DoubleByReference();
        IntByReference contrast = new IntByReference();
        IntByReference brightness = new IntByReference();
        IntByReference sharpness = new IntByReference();

        adapter.detectDocument(samColorImage, detectionSpeed.getCode(), 1, 0, 0, points, warpingQuadrangleAngles, detectionScore, contrast, brightness, sharpness);

        // Only the first of the two angle values is used, scaled down by 1000, so 1500 becomes
        // 1.5.
        DocumentCorners documentCorners = DocumentCorners.of(CornerMapper.toPoints(points), warpingQuadrangleAngles[0] / 1000.0);
        // Contrast, brightness and sharpness use the same thousandths scale, so a native 250
        // becomes 0.25.
        ImageParameters pram = ImageParameters.of(contrast.getValue() / 1000.0, brightness.getValue() / 1000.0, sharpness.getValue() / 1000.0);

        // The score is passed on unscaled, unlike the other outputs.
        double d = detectionScore.getValue();
        // A score of 0 means the native call found no document.
        if (d == 0) {
            // The corners and parameters built above are discarded in this case, so callers must
            // handle a null result.
            return null;
        }
        Intrinsics.checkNotNullExpressionValue(documentCorners, "documentCorners");
        Intrinsics.checkNotNullExpressionValue(pram, "imageParameters");
        return new DetectionResult(d, documentCorners, pram);
    }

    @Override
    public DetectionResult detectDocument(RawImage documentImage, DetectionSpeed speed) {
        Intrinsics.checkNotNullParameter(documentImage, "documentImage");
        Intrinsics.checkNotNullParameter(speed, "speed");
        // Both the conversion and the detection run inside the try, so a NativeException from
        // either one reaches the caller as ImageException.
        try {
            SamColorImage documentSamColorImage = ImageConverter.toSamColorImage(documentImage);
            Intrinsics.checkNotNullExpressionValue(documentSamColorImage, "documentSamColorImage");
            return detect(documentSamColorImage, speed);
        } catch (NativeException exception) {
            throw new ImageException(exception);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
