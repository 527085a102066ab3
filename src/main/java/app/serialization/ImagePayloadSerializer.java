package app.serialization;

import java.util.Map;

/**
 * Builds the content bytes of a capture from its JPEG and the recorded session metadata.
 */
public interface ImagePayloadSerializer {
    byte[] serialize(byte[] imageBytes, Map sourceMetadata);
}
