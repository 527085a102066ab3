/*
 * Builds, when the class loads, the file descriptor for the eye-gaze content messages from an
 * embedded serialized descriptor linked to two dependency descriptors. It then publishes the
 * message descriptors and field accessor tables that the generated messages use for reflection.
 * Message type 0 backs `EyeGazeLivenessContent` through `segmentsDescriptor`; type 1 gets its own
 * descriptor and table.
 */
package app.content;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessageV3;

public abstract class EyeGazeLivenessContentProto {
   public static final FileDescriptor descriptor;
   public static final GeneratedMessageV3.FieldAccessorTable imageFieldAccessorTable;
   public static final Descriptor imageDescriptor;
   public static final Descriptor segmentsDescriptor;
   public static final GeneratedMessageV3.FieldAccessorTable segmentsFieldAccessorTable;

   static {
      // Dependencies are passed as already built descriptors; reading their static fields loads
      // those classes first.
      FileDescriptor fileDescriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
              "\012\037eye_gaze_liveness_content.proto\032\014record.proto\032\016metadata.proto\"Q\012" +
              "\026EyeGazeLivenessContent\022\032\012\010segments\030\001 \003(\0132\010.Segment\022" +
              "\033\012\010metadata\030\002 \001(\0132\011.Metadata\"9\012\007Segment\022\027\012\006co" +
              "rner\030\001 \001(\0162\007.Corner\022\025\012\005image\030\002 \001(\0132\006.Image*H" +
              "\012\006Corner\022\014\012\010TOP_LEFT\020\000\022\015\012\011TOP_RIGHT\020\001\022\020" +
              "\012\014BOTTOM_RIGHT\020\002\022\017\012\013BOTTOM_LEFT\020\003b\006proto3"}, new FileDescriptor[]{RecordProto.descriptor, MetadataProto.fileDescriptor});
      descriptor = fileDescriptor;
      segmentsDescriptor = fileDescriptor.getMessageTypes().get(0);
      // Accessor names follow field order. `ensureFieldAccessorsInitialized` later resolves the
      // message and builder methods from them.
      segmentsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(segmentsDescriptor, new String[]{"Segments", "Metadata"});
      // Message types are taken by position, so reordering them in the serialized descriptor would
      // swap these descriptors.
      imageDescriptor = descriptor.getMessageTypes().get(1);
      imageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(imageDescriptor, new String[]{"Corner", "Image"});
   }
}
