/*
 * Turns one frame into a DetectionResult. The frame is cropped to a fixed normalized rectangle
 * when one is configured. At most one face is then detected by asking the detector for one and
 * keeping the first, or null. The face and device tilt are checked against every validator, and
 * the reason codes of those that fail are collected. An empty list of codes means the frame passed
 * all checks, which is how callers tell valid frames apart.
 */
package face.capture;

import face.autocapture2.FaceAutoCaptureFrameParameters;
import face.autocapture2.FaceCaptureCheck;
import detection.FaceDetection;
import geometry.NormalizedRectangle;
import image.BgraRawImage;
import image.ImageCropper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class FaceSampleAnalyzer {
    public final NormalizedRectangle detectionRectangle;
    public final ImageCropper imageCropper;
    public final FaceDetection faceDetector;
    public final FrameValidators frameValidators;

    public FaceSampleAnalyzer(NormalizedRectangle detectionRectangle, ImageCropper imageCropper,
            FaceDetection faceDetector, FrameValidators frameValidators) {
        this.detectionRectangle = detectionRectangle;
        this.imageCropper = imageCropper;
        this.faceDetector = faceDetector;
        this.frameValidators = frameValidators;
    }

    public final DetectionResult analyze(Sample sample) {
        BgraRawImage imageToCrop = sample.bgraRawImage;
        NormalizedRectangle cropRectangle = detectionRectangle;
        // With no rectangle, the whole frame is analyzed; the returned image is the one given to
        // the detector, cropped or not.
        if (cropRectangle != null) {
            imageToCrop = imageCropper.crop(imageToCrop, cropRectangle);
        }

        FaceAutoCaptureFrameParameters faceAutoCaptureFrameParameters = new FaceAutoCaptureFrameParameters(
                CollectionsKt.firstOrNull(faceDetector.detect(imageToCrop, 1)),
                sample.deviceTiltAngles);

        // Validators not satisfied by the frame parameters
        ArrayList failedValidators = new ArrayList<>();
        for (Object validator : frameValidators.validators) {
            if (!((FaceCaptureCheck) validator).isSatisfiedBy(faceAutoCaptureFrameParameters)) {
                failedValidators.add(validator);
            }
        }
        // Codes keep the order of the validator list.
        ArrayList validatorIdentifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(failedValidators, 10));
        for (FaceCaptureCheck validator : (ArrayList<FaceCaptureCheck>) failedValidators) {
            validatorIdentifiers.add(validator.getReasonCode());
        }

        return new DetectionResult(imageToCrop, faceAutoCaptureFrameParameters, validatorIdentifiers);
    }
}
