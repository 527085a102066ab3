package app.content;

import serialization.ImageSerializer;

import java.util.Map;

public final class ImageSerializer2 implements ImageSerializer {
  public ImageSerializer2(ContentSerializer contentSerializer) {
    wc.m_2.e(contentSerializer, "contentSerializer");
    this.contentSerializer = contentSerializer;
  }
  @Override
  public final byte[] serialize(byte[] imageBytes, Map sourceMetadata) {
    wc.m_2.e(imageBytes, "imageBytes");
    wc.m_2.e(sourceMetadata, "sourceMetadata");
    ContentOneofBuilder builder = ContentOneof.DEFAULT_INSTANCE.d();
    Envelope2 envelope = Envelope2.DEFAULT_INSTANCE.d().setImageContent(this.contentSerializer.serializeImage(imageBytes)).setSourceMetadata(this.contentSerializer.serializeMetadata(sourceMetadata)).build();
    wc.m_2.d(envelope, "newBuilder()\n           \u2026ta))\n            .build()");
    byte[] bytes = builder.setField2(envelope).build().w();
    wc.m_2.d(bytes, "newBuilder()\n           \u2026           .toByteArray()");
    return this.contentSerializer.transformOutput(bytes);
  }
  public final ContentSerializer contentSerializer;
}
