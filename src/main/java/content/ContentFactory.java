package content;

import app.serialization.ImagePayloadSerializer;
import encoding.FaceImagesEncoder;

import java.util.Map;

/**
 * Builds the content bytes of a capture result: its JPEG (or MagnifEye's three face JPEGs) and the
 * metadata that the session's MetadataRecorder returned.
 */
public final class ContentFactory {
    private final ImagePayloadSerializer imageSerializer;
    private final FaceImagesEncoder faceImagesEncoder;

    public ContentFactory(ImagePayloadSerializer imageSerializer, FaceImagesEncoder faceImagesEncoder) {
        this.imageSerializer = imageSerializer;
        this.faceImagesEncoder = faceImagesEncoder;
    }

    public byte[] create(byte[] image, Map<String, Object> metadata) {
        return imageSerializer.serialize(image, metadata);
    }

    public byte[] create(byte[] distantFaceImage, byte[] mediumFaceImage, byte[] closeUpFaceImage, Map<String, Object> metadata) {
        return faceImagesEncoder.encode(distantFaceImage, mediumFaceImage, closeUpFaceImage, metadata);
    }
}
