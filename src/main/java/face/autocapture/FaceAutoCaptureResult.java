package face.autocapture;

import detection.FaceDetection;
import image.BgraRawImage;

/**
 * The captured frame, its face (null when a capture was forced without one) and the content
 * bytes (JPEG and session metadata) to send on.
 */
public final class FaceAutoCaptureResult {
    private final BgraRawImage bgraRawImage;
    private final FaceDetection.DetectedFace face;
    private final byte[] content;

    public FaceAutoCaptureResult(BgraRawImage bgraRawImage, FaceDetection.DetectedFace face, byte[] content) {
        this.bgraRawImage = bgraRawImage;
        this.face = face;
        this.content = content;
    }

    public BgraRawImage getBgraRawImage() {
        return bgraRawImage;
    }

    public FaceDetection.DetectedFace getFace() {
        return face;
    }

    public byte[] getContent() {
        return content;
    }
}
