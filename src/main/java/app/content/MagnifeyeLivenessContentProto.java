/*
 * Builds, once at class load, the protobuf file descriptor for a message with the fields Images
 * and Metadata. It then takes that file's first message type and creates the reflection accessor
 * table for those two field names.
 */
package app.content;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessageV3;

public abstract class MagnifeyeLivenessContentProto {
    public static final FileDescriptor FILE_DESCRIPTOR;
    public static final Descriptor DESCRIPTOR;
    public static final GeneratedMessageV3.FieldAccessorTable FIELD_ACCESSOR_TABLE;

    static {
        // The serialized descriptor lists the record and metadata file descriptors as
        // dependencies, so reading them here initializes those classes first.
        FILE_DESCRIPTOR = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\012 magnifeye_liveness_content.proto\032\014record.proto\032\016metadata.proto\"O\012" +
                "\030MagnifeyeLivenessContent\022\026\012\006images\030\001 \003(\0132\006.Image\022\033" +
                "\012\010metadata\030\002 \001(\0132\011.Metadatab\006proto3"}, new FileDescriptor[]{RecordProto.descriptor, MetadataProto.fileDescriptor});
        DESCRIPTOR = FILE_DESCRIPTOR.getMessageTypes().get(0);
        // The order of these names follows the field order of the message, which the accessor
        // table relies on.
        String[] fieldNames = new String[]{"Images", "Metadata"};
        FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(DESCRIPTOR, fieldNames);
    }

    /**
     * There is no instance state; everything is static.
     */
    public MagnifeyeLivenessContentProto() {
    }
}
