package app.valvono;

import geometry.DetectedFace;
import image.ImageCropper;
import image.ImageCropperImpl;
import mrz.reader.MrzReader;
import vision.Detector;

/**
 * Holds the parts one analyzer uses. There is no equals or hashCode, so instances compare by
 * identity.
 */
public final class AnalyzerComponents {
    public final DetectedFace normalizedRectangle;
    public final ImageCropper imageCropper;
    public final Detector documentDetector;
    public final MrzReader mrzReader;
    public final FrameParametersEvaluator frameParametersEvaluator;

    /**
     * @param normalizedRectangle Normalized rectangle, may be null.
     * @param imageCropper Image cropper.
     * @param documentDetector Document detector used to detect the document in the frame.
     * @param mrzReader MRZ reader.
     * @param frameParametersEvaluator Evaluator of frame parameters.
     */
    public AnalyzerComponents(
        DetectedFace normalizedRectangle, 
        ImageCropperImpl imageCropper, 
        Detector documentDetector, 
        MrzReader mrzReader, 
        FrameParametersEvaluator frameParametersEvaluator
    ) {
        // normalizedRectangle is the only argument left unchecked and may be null. The cropper
        // must be an ImageCropperImpl even though the field is typed ImageCropper.
        wc.m_2.e(imageCropper, "imageCropper");
        wc.m_2.e(documentDetector, "documentDetector");
        wc.m_2.e(mrzReader, "mrzReader");
        wc.m_2.e(frameParametersEvaluator, "frameParametersEvaluator");
        
        this.normalizedRectangle = normalizedRectangle;
        this.imageCropper = imageCropper;
        this.documentDetector = documentDetector;
        this.mrzReader = mrzReader;
        this.frameParametersEvaluator = frameParametersEvaluator;
    }
}
