package encoding;

import java.util.Map;

/**
 * Builds the content bytes of a MagnifEye liveness capture from its three face JPEGs and the
 * recorded session metadata.
 */
public interface FaceImagesEncoder {
    byte[] encode(byte[] distantFaceImageBytes, byte[] mediumFaceImageBytes, byte[] closeUpFaceImageBytes, Map sourceMetadata);
}
