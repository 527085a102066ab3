package ixvovia.pigeon;

import image.BgraRawImage;

import position.FaceBox;

import face.autocapture.FaceAutoCaptureDetection;

import autocapture.FaceAutoCaptureOutcome;

import detector.FaceDetection;

import common.DeviceTiltAngles;

import common.Point;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts SDK result types into the channel message classes. Each mapper rejects a null receiver
 * and converts nested values through the other mappers.
 */
public final class MessageMappers {
    public static final PigeonBgraRawImage toPigeonBgraRawImage(BgraRawImage bgraRawImage) {
        Intrinsics.checkNotNullParameter(bgraRawImage, "<this>");
        return new PigeonBgraRawImage(toImageSize(bgraRawImage.getSize()), bgraRawImage.getBytes());
    }

    public static final PigeonDetectionPosition toPigeonDetectionPosition(FaceBox faceBox) {
        Intrinsics.checkNotNullParameter(faceBox, "<this>");
        // The size is relative to the image's shorter side. For example, a 540 px face in a
        // 1080x1920 image gives 0.5.
        return new PigeonDetectionPosition(toPointDouble(faceBox.getCenter()), faceBox.getSizeToImageShorterSideRatio());
    }

    public static final PigeonFaceAutoCaptureDetection toPigeonFaceAutoCaptureDetection(FaceAutoCaptureDetection faceAutoCaptureDetection) {
        Intrinsics.checkNotNullParameter(faceAutoCaptureDetection, "<this>");
        FaceDetection.DetectedFace face = faceAutoCaptureDetection.getFace();
        // If no face was detected, the field becomes null rather than causing a failure.
        FaceDetectorFace faceDetectorFace = face != null ? toFaceDetectorFace(face) : null;
        DeviceTiltAngles deviceTiltAngles = faceAutoCaptureDetection.getDeviceTiltAngles();
        // Tilt angles may also be null. Validator identifiers pass through unconverted.
        return new PigeonFaceAutoCaptureDetection(toPigeonBgraRawImage(faceAutoCaptureDetection.getBgraRawImage()), faceDetectorFace, deviceTiltAngles != null ? toTiltAngles(deviceTiltAngles) : null, faceAutoCaptureDetection.getValidatorIdentifiers());
    }

    public static final FaceAutoCaptureResult toFaceAutoCaptureResult(FaceAutoCaptureOutcome faceAutoCaptureOutcome) {
        Intrinsics.checkNotNullParameter(faceAutoCaptureOutcome, "<this>");
        PigeonBgraRawImage pigeonBgraRawImage = toPigeonBgraRawImage(faceAutoCaptureOutcome.getBgraRawImage());
        FaceDetection.DetectedFace face = faceAutoCaptureOutcome.getFace();
        // A null face stays null, and the content is passed through as-is.
        return new FaceAutoCaptureResult(pigeonBgraRawImage, face != null ? toFaceDetectorFace(face) : null, faceAutoCaptureOutcome.getContent());
    }

    public static final FaceDetectorFace toFaceDetectorFace(FaceDetection.DetectedFace detectedFace) {
        Intrinsics.checkNotNullParameter(detectedFace, "<this>");
        return new FaceDetectorFace(detectedFace.getConfidence(), toPigeonDetectionPosition(detectedFace.getPosition()), toImageParameters(detectedFace.getImageParameters()));
    }

    public static final ImageParameters toImageParameters(imaging.ImageParameters imageParameters) {
        Intrinsics.checkNotNullParameter(imageParameters, "<this>");
        return new ImageParameters(imageParameters.getBrightness(), imageParameters.getSharpness());
    }

    public static final ImageSize toImageSize(image.ImageSize imageSize) {
        Intrinsics.checkNotNullParameter(imageSize, "<this>");
        return new ImageSize(imageSize.getWidth(), imageSize.getHeight());
    }

    public static final MagnifEyeLivenessResult toMagnifEyeLivenessResult(liveness.MagnifEyeLivenessResult magnifEyeLivenessResult) {
        Intrinsics.checkNotNullParameter(magnifEyeLivenessResult, "<this>");
        // The liveness result must carry a face. It is mapped with no null branch, and
        // toFaceDetectorFace rejects null.
        return new MagnifEyeLivenessResult(toPigeonBgraRawImage(magnifEyeLivenessResult.getBgraRawImage()), toFaceDetectorFace(magnifEyeLivenessResult.getFace()), magnifEyeLivenessResult.getContent());
    }

    public static final PointDouble toPointDouble(Point point) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        return new PointDouble(point.getX(), point.getY());
    }

    public static final TiltAngles toTiltAngles(DeviceTiltAngles deviceTiltAngles) {
        Intrinsics.checkNotNullParameter(deviceTiltAngles, "<this>");
        // Only pitch is carried into TiltAngles.
        return new TiltAngles(deviceTiltAngles.getPitch());
    }
}
