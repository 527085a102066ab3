/*
 * Adapts a recognizer to the FaceDetection interface. The BGRA bytes are wrapped as a raw image of
 * the same size, the recognizer runs once, and its bounds are turned into a normalized face box.
 * The list returned holds either no face or one, whatever detectionCount asks for.
 */
package face.capture;

import app.geometry.RectangleNormalizer;
import app.image2.ImageParameters;
import app.sam.Recognizer;
import app.sam.ScanResult;
import sdk.LibraryChecks;
import sdk.LibraryId;
import detection.FaceDetection;
import facebox.FaceBox;
import geometry.NormalizedRectangle;
import geometry.Point;
import image.BgraRawImage;
import image.ImageSize;
import sam.RawImage;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SamFaceDetector implements FaceDetection {
    public final Recognizer samFaceDetector;

    public SamFaceDetector(Recognizer samFaceDetector) {
        this.samFaceDetector = samFaceDetector;
    }

    @Override
    public final List detect(BgraRawImage bgraRawImage, int detectionCount) {
        LibraryChecks.requireActivated(LibraryId.FACE_LITE);

        RawImage rawImage = RawImage.of(
                bgraRawImage.getSize().getWidth(),
                bgraRawImage.getSize().getHeight(),
                bgraRawImage.getBytes());

        ScanResult samDetectedFace = samFaceDetector.recognize(rawImage);
        ImageSize imageSize = new ImageSize(rawImage.getWidth(), rawImage.getHeight());

        FaceDetection.DetectedFace face;
        // Without bounds there is no face, and an empty list is returned.
        if (samDetectedFace.getBounds() != null) {
            NormalizedRectangle normalizedRectangle = RectangleNormalizer.INSTANCE.toNormalized(
                    samDetectedFace.getBounds(), imageSize);

            double score = samDetectedFace.getScore();

            // Center of the face rectangle, moved up by 15 % of its height
            double centerX = normalizedRectangle.getWidth() / 2.0 + normalizedRectangle.getLeft();
            double centerY = normalizedRectangle.getHeight() / 2.0 + normalizedRectangle.getTop();
            // Example: left 0.2, top 0.3, width 0.4, height 0.5 give a centre of (0.4, 0.55), and
            // the y shift of 0.075 moves it to 0.475.
            double shiftedCenterY = normalizedRectangle.getHeight() * -0.15 + centerY;
            Point center = new Point(centerX, shiftedCenterY);
            // Takes the larger face side in pixels, divides it by the image's minimum dimension
            // and scales by 0.44; a 256-pixel side with a minimum dimension of 480 gives about
            // 0.235.
            double radius = Math.max(normalizedRectangle.getWidth() * imageSize.getWidth(),
                    normalizedRectangle.getHeight() * imageSize.getHeight()) / imageSize.getMinDimension() * 0.44;
            FaceBox position = new FaceBox(center, radius);

            ImageParameters imageParameters = new ImageParameters(samDetectedFace.getImageParameters());
            face = new FaceDetection.DetectedFace(score, position, imageParameters);
        } else {
            face = null;
        }

        return CollectionsKt.listOfNotNull(face);
    }
}
