/*
 * Converts camera, detection and liveness results into the message classes that the codecs send to
 * Dart, with one static mapper per type. Larger mappers are built from smaller ones. A raw image
 * maps its size and bytes, and a detected face maps its confidence, its box and its image
 * parameters. The auto-capture and liveness results combine an image, a face and their remaining
 * data. Every mapper rejects a null source object.
 */
package ixvovia.pigeon;

import image.BgraRawImage;

import facebox.FaceBox;

import face.autocapture.FaceAutoCaptureDetection;

import face.autocapture.FaceAutoCaptureResult;

import detection.FaceDetection;

import geometry.DeviceTiltAngles;

import geometry.Point;

import kotlin.jvm.internal.Intrinsics;

public final class MessageMappers {
    public static final PigeonBgraRawImage toPigeonBgraRawImage(BgraRawImage bgraRawImage) {
        Intrinsics.checkNotNullParameter(bgraRawImage, "<this>");
        return new PigeonBgraRawImage(toImageSize(bgraRawImage.getSize()), bgraRawImage.getBytes());
    }

    public static final PigeonDetectionPosition toPigeonDetectionPosition(FaceBox faceBox) {
        Intrinsics.checkNotNullParameter(faceBox, "<this>");
        // The message keeps only the box's center point and its distance.
        return new PigeonDetectionPosition(toPointDouble(faceBox.getCenter()), faceBox.getDistance());
    }

    public static final PigeonFaceAutoCaptureDetection toPigeonFaceAutoCaptureDetection(FaceAutoCaptureDetection faceAutoCaptureDetection) {
        Intrinsics.checkNotNullParameter(faceAutoCaptureDetection, "<this>");
        FaceDetection.DetectedFace face = faceAutoCaptureDetection.getFace();
        // A detection may lack a face or a tilt reading, and either one maps to a null field
        // instead of failing.
        PigeonFaceDetectorFace faceDetectorFace = face != null ? toFaceDetectorFace(face) : null;
        DeviceTiltAngles deviceTiltAngles = faceAutoCaptureDetection.getDeviceTiltAngles();
        // Arguments go in the order image, face, tilt angles and validator identifiers. The
        // identifiers are passed on as they are.
        return new PigeonFaceAutoCaptureDetection(toPigeonBgraRawImage(faceAutoCaptureDetection.getBgraRawImage()), faceDetectorFace, deviceTiltAngles != null ? toTiltAngles(deviceTiltAngles) : null, faceAutoCaptureDetection.getValidatorIdentifiers());
    }

    public static final PigeonFaceAutoCaptureResult toFaceAutoCaptureResult(FaceAutoCaptureResult faceAutoCaptureOutcome) {
        Intrinsics.checkNotNullParameter(faceAutoCaptureOutcome, "<this>");
        PigeonBgraRawImage pigeonBgraRawImage = toPigeonBgraRawImage(faceAutoCaptureOutcome.getBgraRawImage());
        FaceDetection.DetectedFace face = faceAutoCaptureOutcome.getFace();
        // The face follows the same null rule as in a detection, and the content is passed on as
        // it is.
        return new PigeonFaceAutoCaptureResult(pigeonBgraRawImage, face != null ? toFaceDetectorFace(face) : null, faceAutoCaptureOutcome.getContent());
    }

    public static final PigeonFaceDetectorFace toFaceDetectorFace(FaceDetection.DetectedFace detectedFace) {
        Intrinsics.checkNotNullParameter(detectedFace, "<this>");
        // The face's box goes through toPigeonDetectionPosition, and its brightness and sharpness
        // go through toImageParameters.
        return new PigeonFaceDetectorFace(detectedFace.getConfidence(), toPigeonDetectionPosition(detectedFace.getFaceBox()), toImageParameters(detectedFace.getImageParameters()));
    }

    public static final PigeonImageParameters toImageParameters(app.image2.ImageParameters imageParameters) {
        Intrinsics.checkNotNullParameter(imageParameters, "<this>");
        return new PigeonImageParameters(imageParameters.getBrightness(), imageParameters.getSharpness());
    }

    public static final PigeonImageSize toImageSize(image.ImageSize imageSize) {
        Intrinsics.checkNotNullParameter(imageSize, "<this>");
        return new PigeonImageSize(imageSize.getWidth(), imageSize.getHeight());
    }

    public static final PigeonMagnifEyeLivenessResult toMagnifEyeLivenessResult(app.liveness.MagnifEyeLivenessResult magnifEyeLivenessResult) {
        Intrinsics.checkNotNullParameter(magnifEyeLivenessResult, "<this>");
        // Here the face reaches toFaceDetectorFace without a null test, and that mapper rejects
        // null, so a liveness result must carry a face.
        return new PigeonMagnifEyeLivenessResult(toPigeonBgraRawImage(magnifEyeLivenessResult.getBgraRawImage()), toFaceDetectorFace(magnifEyeLivenessResult.getFace()), magnifEyeLivenessResult.getContent());
    }

    public static final PigeonPointDouble toPointDouble(Point point) {
        Intrinsics.checkNotNullParameter(point, "<this>");
        return new PigeonPointDouble(point.getX(), point.getY());
    }

    public static final PigeonTiltAngles toTiltAngles(DeviceTiltAngles deviceTiltAngles) {
        Intrinsics.checkNotNullParameter(deviceTiltAngles, "<this>");
        // Only the pitch is placed in the message.
        return new PigeonTiltAngles(deviceTiltAngles.getPitch());
    }
}
