package face.capture;

import app.autocapture.FacePosition;
import app.geometry.RectangleNormalizer;
import sdk.LibraryChecks;
import sdk.LibraryId;
import face.detection.FaceDetection;
import face.parameters.FaceImageParameters;
import geometry.PointDouble;
import geometry.RectangleDouble;
import image.BgraRawImage;
import image.ImageSize;
import sam.detector.FaceDetectionResult;
import sam.detector.FaceDetector;
import sam.image.RawImage;

import java.util.List;

/**
 * Adapts the sam face detector to FaceDetection. detectionCount is ignored, and a single detector
 * result is converted.
 */
public final class SamFaceDetector implements FaceDetection {
    public final FaceDetector samFaceDetector;
    public final DetectionPositionCalculator detectionPositionCalculator;

    public SamFaceDetector(FaceDetector samFaceDetector) {
        DetectionPositionCalculator calculator = new DetectionPositionCalculator();
        this.samFaceDetector = samFaceDetector;
        this.detectionPositionCalculator = calculator;
    }

    @Override
    public final List detect(BgraRawImage bgraRawImage, int detectionCount) {
        LibraryChecks.requireActivated(LibraryId.FACE_LITE);

        RawImage rawImage = RawImage.create(
                bgraRawImage.getSize().getWidth(),
                bgraRawImage.getSize().getHeight(),
                bgraRawImage.getBytes());

        FaceDetectionResult samDetectedFace = samFaceDetector.detect(rawImage);
        ImageSize imageSize = new ImageSize(rawImage.getWidth(), rawImage.getHeight());

        FaceDetection.DetectedFace face;
        // With no bounding box, no face is built and null is passed on.
        if (samDetectedFace.getBoundingBox() != null) {
            RectangleDouble normalizedRectangle = RectangleNormalizer.INSTANCE.toNormalized(
                    samDetectedFace.getBoundingBox(), imageSize);

            double score = samDetectedFace.getScore();

            // Center of the face rectangle, moved up by 15 % of its height
            double centerX = normalizedRectangle.getWidth() / 2.0 + normalizedRectangle.getLeft();
            double centerY = normalizedRectangle.getHeight() / 2.0 + normalizedRectangle.getTop();
            // For top 0.2 and height 0.4, centerY is 0.4 and the shifted value 0.34.
            double shiftedCenterY = normalizedRectangle.getHeight() * -0.15 + centerY;
            PointDouble center = new PointDouble(centerX, shiftedCenterY);
            // The box's longer side in pixels over the image's shorter side, times 0.44. In a
            // 640x480 image a 0.3 x 0.5 box gives max(192, 240) / 480 * 0.44 = 0.22.
            double radius = Math.max(normalizedRectangle.getWidth() * imageSize.getWidth(),
                    normalizedRectangle.getHeight() * imageSize.getHeight()) / imageSize.getShorterSide() * 0.44;
            FacePosition position = new FacePosition(center, radius);

            FaceImageParameters imageParameters = new FaceImageParameters(samDetectedFace.getImageParameters());

            face = new FaceDetection.DetectedFace(score, position, imageParameters);
        } else {
            face = null;
        }

        return lc.l_2.h(face);
    }
}
