package app.valvono;

import kotlin.jvm.internal.Intrinsics;
import geometry.NormalizedRectangle;
import image.ImageCropper;
import image.ImageCropperImpl;
import mrz.reader.MrzReader;
import vision.Detector;

/**
 * Holds the parts one analyzer uses. There is no equals or hashCode, so instances compare by
 * identity.
 */
public final class AnalyzerComponents {
    public final NormalizedRectangle normalizedRectangle;
    public final ImageCropper imageCropper;
    public final Detector documentDetector;
    public final MrzReader mrzReader;
    public final ValidatorList frameParametersEvaluator;

    /**
     * @param normalizedRectangle Normalized rectangle, may be null.
     * @param imageCropper Image cropper.
     * @param documentDetector Document detector used to detect the document in the frame.
     * @param mrzReader MRZ reader.
     * @param frameParametersEvaluator Evaluator of frame parameters.
     */
    public AnalyzerComponents(
        NormalizedRectangle normalizedRectangle, 
        ImageCropperImpl imageCropper, 
        Detector documentDetector, 
        MrzReader mrzReader, 
        ValidatorList frameParametersEvaluator
    ) {
        // normalizedRectangle is the only argument left unchecked and may be null. The cropper
        // must be an ImageCropperImpl even though the field is typed ImageCropper.
        Intrinsics.checkNotNullParameter(imageCropper, "imageCropper");
        Intrinsics.checkNotNullParameter(documentDetector, "documentDetector");
        Intrinsics.checkNotNullParameter(mrzReader, "mrzReader");
        Intrinsics.checkNotNullParameter(frameParametersEvaluator, "frameParametersEvaluator");
        
        this.normalizedRectangle = normalizedRectangle;
        this.imageCropper = imageCropper;
        this.documentDetector = documentDetector;
        this.mrzReader = mrzReader;
        this.frameParametersEvaluator = frameParametersEvaluator;
    }
}
