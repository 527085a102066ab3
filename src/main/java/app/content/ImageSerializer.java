/*
 * Turns raw image bytes and a metadata map into a wrapped payload. The shared ContentSerializer
 * encodes both parts into a DocumentContent, which is set as field1 of a ContentOneof. That
 * message is serialized and passed back to the same ContentSerializer for wrapping.
 */
package app.content;

import app.content.ContentOneof.OneofMessageBuilder;
import app.serialization.ImagePayloadSerializer;

import java.util.Map;

public final class ImageSerializer implements ImagePayloadSerializer {
    public final ContentSerializer contentSerializer;

    public ImageSerializer(ContentSerializer contentSerializer) {
        this.contentSerializer = contentSerializer;
    }

    @Override
    public final byte[] serialize(byte[] imageBytes, Map sourceMetadata) {
        OneofMessageBuilder contentOneofBuilder = ContentOneof.DEFAULT_INSTANCE.toBuilder();
        DocumentContent documentContent = DocumentContent.DEFAULT_INSTANCE.toBuilder().setToken(this.contentSerializer.serializeImage(imageBytes)).setMetadata(this.contentSerializer.serializeMetadata(sourceMetadata)).build();
        byte[] message = contentOneofBuilder.setField1(documentContent).build().toByteArray();
        return this.contentSerializer.wrapPayload(message);
    }
}
