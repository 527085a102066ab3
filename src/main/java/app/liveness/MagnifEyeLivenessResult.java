package app.liveness;

import detection.FaceDetection;
import image.BgraRawImage;

/**
 * Result of a MagnifEye liveness run: the distant (reference) image and its face, and the content
 * bytes holding the distant, middle and close-up images with the session metadata.
 */
public final class MagnifEyeLivenessResult {
    private final BgraRawImage bgraRawImage;
    private final FaceDetection.DetectedFace face;
    private final byte[] content;

    public MagnifEyeLivenessResult(BgraRawImage bgraRawImage, FaceDetection.DetectedFace face, byte[] content) {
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
