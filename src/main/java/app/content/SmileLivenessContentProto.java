/*
 * Builds the protobuf descriptor for SmileLivenessContent once, at class load, from an embedded
 * serialized file description. That description depends on the RecordProto and MetadataProto
 * descriptors, which must be ready when this class loads. The first message type and its
 * reflective accessor table are exposed, and both the message and its builder call
 * ensureFieldAccessorsInitialized on that table.
 */
package app.content;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessageV3;

public abstract class SmileLivenessContentProto {
   public static final FileDescriptor descriptor;
   public static final Descriptor faceDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable faceFieldAccessorTable;

   static {
      FileDescriptor fileDescriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
              "\012\034smile_liveness_content.proto\032\014record.proto\032\016metadata.proto\"\217\001" +
              "\012\024SmileLivenessContent\022-\012\035neutral_expression_face_image\030\001 \001(\013" +
              "2\006.Image\022+\012\033smile_expression_face_image\030\002 \001(\0132\006.Image\022\033" +
              "\012\010metadata\030\003 \001(\0132\011.Metadatab\006proto3"}, new FileDescriptor[]{RecordProto.descriptor, MetadataProto.fileDescriptor});
      descriptor = fileDescriptor;
      faceDescriptor = fileDescriptor.getMessageTypes().get(0);
      // The three names are matched by position to the descriptor's fields and drive the
      // reflective getters and setters.
      faceFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(faceDescriptor, new String[]{"NeutralExpressionFaceImage", "SmileExpressionFaceImage", "Metadata"});
   }
}
