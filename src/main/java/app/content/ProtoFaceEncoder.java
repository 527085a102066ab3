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
      return this.contentSerializer.wrapPayload(ContentOneof.DEFAULT_INSTANCE.d().setField3(Batch.DEFAULT_INSTANCE.d().addItems(this.contentSerializer.createItem(distantFaceImageBytes)).addItems(this.contentSerializer.createItem(mediumFaceImageBytes)).addItems(this.contentSerializer.createItem(closeUpFaceImageBytes)).setHeader(this.contentSerializer.createHeader(sourceMetadata)).build()).build().w());
   }
}
