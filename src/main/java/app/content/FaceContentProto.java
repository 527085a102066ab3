/*
 * Builds, once at class load, the protobuf file descriptor for a message whose reflection
 * accessors are the fields Image and Metadata. It then takes the descriptor of that file's first
 * message type and creates the accessor table that generated message classes use for reflection.
 */
package app.content;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessageV3;

public abstract class FaceContentProto {
  public static final FileDescriptor descriptor;
  public static final Descriptor imageDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  static {
    String[] arrayOfString = {
            "\012\022face_content.proto\032\014record.proto\032\016metadata.proto\"A\012\013FaceConte" +
            "nt\022\025\012\005image\030\001 \001(\0132\006.Image\022\033\012\010metadata\030\002 " +
            "\001(\0132\011.Metadatab\006proto3" };
    // The embedded descriptor declares the record and metadata descriptors as dependencies, so
    // reading them here initializes those classes first.
    descriptor = FileDescriptor.internalBuildGeneratedFileFrom(arrayOfString, new FileDescriptor[] { RecordProto.descriptor, MetadataProto.fileDescriptor });
    imageDescriptor = descriptor.getMessageTypes().get(0);
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(imageDescriptor, new String[] { "Image", "Metadata" });
  }
}
