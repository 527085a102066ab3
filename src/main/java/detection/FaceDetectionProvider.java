package detection;

import app.sam.RecognizerFactory;
import face.capture.SamFaceDetector;

/**
 * The face detector of the capture flows: the native samface detector, loaded once.
 */
public final class FaceDetectionProvider {
    private static volatile FaceDetection instance;

    private FaceDetectionProvider() {
    }

    public static FaceDetection getInstance() {
        if (instance == null) {
            synchronized (FaceDetectionProvider.class) {
                if (instance == null) {
                    instance = new SamFaceDetector(RecognizerFactory.create("samface"));
                }
            }
        }
        return instance;
    }
}
