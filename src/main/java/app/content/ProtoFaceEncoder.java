/*
 * Builds a Batch holding three serialized face images in distant, medium and close-up order, plus
 * a header made from the source metadata. It places the Batch in field 3 of a ContentOneof and
 * returns the serializer's wrapPayload of those bytes.
 */
package app.content;

import encoding.FaceImagesEncoder;

import java.util.Map;

public final class ProtoFaceEncoder implements FaceImagesEncoder {
   public final ContentSerializer contentSerializer;

   public ProtoFaceEncoder(ContentSerializer contentSerializer) {
      this.contentSerializer = contentSerializer;
   }

   @Override
   public final byte[] encode(byte[] distantFaceImageBytes, byte[] mediumFaceImageBytes, byte[] closeUpFaceImageBytes, Map sourceMetadata) {
      return this.contentSerializer.wrapPayload(ContentOneof.DEFAULT_INSTANCE.toBuilder().setField3(Batch.DEFAULT_INSTANCE.toBuilder().addItems(this.contentSerializer.serializeImage(distantFaceImageBytes)).addItems(this.contentSerializer.serializeImage(mediumFaceImageBytes)).addItems(this.contentSerializer.serializeImage(closeUpFaceImageBytes)).setHeader(this.contentSerializer.serializeMetadata(sourceMetadata)).build()).build().toByteArray());
   }
}
