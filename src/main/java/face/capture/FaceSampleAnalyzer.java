package face.capture;

import face.autocapture2.FaceAutoCaptureFrameParameters;
import face.autocapture2.FaceCaptureCheck;
import detection.FaceDetection;
import geometry.NormalizedRectangle;
import image.BgraRawImage;
import image.ImageCropper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Crops the frame, detects a face on the cropped image, and lists the reason codes of validators
 * the frame fails.
 */
public final class FaceSampleAnalyzer {
    public final NormalizedRectangle cameraParameters;
    public final ImageCropper imageCropper;
    public final FaceDetection faceDetector;
    public final FrameValidators frameParametersEvaluator;

    public FaceSampleAnalyzer(NormalizedRectangle cameraParameters, ImageCropper imageCropper,
            FaceDetection faceDetector, FrameValidators frameParametersEvaluator) {
        this.cameraParameters = cameraParameters;
        this.imageCropper = imageCropper;
        this.faceDetector = faceDetector;
        this.frameParametersEvaluator = frameParametersEvaluator;
    }

    public final DetectionResult analyze(Sample sample) {
        BgraRawImage imageToCrop = sample.bgraRawImage;
        NormalizedRectangle cropRectangle = cameraParameters;
        // A null rectangle keeps the full frame. Otherwise detection and the returned image both
        // use the crop, so face positions refer to the cropped image.
        if (cropRectangle != null) {
            imageToCrop = imageCropper.crop(imageToCrop, cropRectangle);
        }

        FaceAutoCaptureFrameParameters faceAutoCaptureFrameParameters = new FaceAutoCaptureFrameParameters(
                CollectionsKt.firstOrNull(faceDetector.detect(imageToCrop, 1)),
                sample.deviceTiltAngles);

        // Validators not satisfied by the frame parameters
        ArrayList failedValidators = new ArrayList<>();
        for (Object validator : frameParametersEvaluator.validators) {
            if (!((FaceCaptureCheck) validator).isSatisfiedBy(faceAutoCaptureFrameParameters)) {
                failedValidators.add(validator);
            }
        }
        // Reason codes keep validator order. An empty list means every validator passed, which
        // FaceAutoCaptureController counts toward its passing run.
        ArrayList validatorIdentifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(failedValidators, 10));
        for (FaceCaptureCheck validator : (ArrayList<FaceCaptureCheck>) failedValidators) {
            validatorIdentifiers.add(validator.getReasonCode());
        }

        return new DetectionResult(imageToCrop, faceAutoCaptureFrameParameters, validatorIdentifiers);
    }
}
