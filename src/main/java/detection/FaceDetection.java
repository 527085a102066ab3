package detection;

import java.util.List;

import app.image2.ImageParameters;
import facebox.FaceBox;
import image.BgraRawImage;

/**
 * Finds faces in an image.
 */
public interface FaceDetection {
    /** At most maxFaces faces, best first; empty when there is none. */
    List<DetectedFace> detect(BgraRawImage image, int maxFaces);

    /**
     * One face: the detector's confidence (0..1), where the face lies, and the quality of the
     * image around it.
     */
    final class DetectedFace {
        private final double confidence;
        private final FaceBox faceBox;
        private final ImageParameters imageParameters;

        public DetectedFace(double confidence, FaceBox faceBox, ImageParameters imageParameters) {
            this.confidence = confidence;
            this.faceBox = faceBox;
            this.imageParameters = imageParameters;
        }

        public double getConfidence() {
            return confidence;
        }

        public FaceBox getFaceBox() {
            return faceBox;
        }

        public ImageParameters getImageParameters() {
            return imageParameters;
        }

        @Override
        public String toString() {
            return "DetectedFace(confidence=" + confidence + ", faceBox=" + faceBox + ", imageParameters=" + imageParameters + ")";
        }
    }
}
