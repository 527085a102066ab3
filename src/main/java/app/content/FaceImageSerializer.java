/*
 * Packs one image and its source metadata into a payload. The content serializer encodes the image
 * bytes and the metadata map, both go into a FaceContent message, that message is set on a
 * ContentOneof builder through setField2, and the wrapper's bytes go back to the content
 * serializer for final wrapping.
 */
package app.content;

import app.content.ContentOneof.OneofMessageBuilder;
import app.serialization.ImagePayloadSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class FaceImageSerializer implements ImagePayloadSerializer {
  public FaceImageSerializer(ContentSerializer contentSerializer) {
    // A null serializer is rejected here by the Kotlin check, before the field is assigned.
    Intrinsics.checkNotNullParameter(contentSerializer, "contentSerializer");
    this.contentSerializer = contentSerializer;
  }
  @Override
  public final byte[] serialize(byte[] imageBytes, Map sourceMetadata) {
    Intrinsics.checkNotNullParameter(imageBytes, "imageBytes");
    Intrinsics.checkNotNullParameter(sourceMetadata, "sourceMetadata");
    OneofMessageBuilder builder = ContentOneof.DEFAULT_INSTANCE.toBuilder();
    // The image is converted before the metadata, and each conversion goes through the same
    // content serializer.
    FaceContent faceContent = FaceContent.defaultInstance.toBuilder().setToken(this.contentSerializer.serializeImage(imageBytes)).setMetadata(this.contentSerializer.serializeMetadata(sourceMetadata)).build();
    Intrinsics.checkNotNullExpressionValue(faceContent, "newBuilder()\n           \u2026ta))\n            .build()");
    byte[] bytes = builder.setField2(faceContent).build().toByteArray();
    Intrinsics.checkNotNullExpressionValue(bytes, "newBuilder()\n           \u2026           .toByteArray()");
    // What is returned is the content serializer's wrapped result, not the raw wrapper bytes.
    return this.contentSerializer.wrapPayload(bytes);
  }
  public final ContentSerializer contentSerializer;
}
