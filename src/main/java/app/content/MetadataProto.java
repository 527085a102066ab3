/*
 * Builds the Metadata message's protobuf descriptor at class load from an embedded serialized file
 * descriptor. It then derives from it the message descriptor and the table that drives reflective
 * field access.
 */
package app.content;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessageV3;

public abstract class MetadataProto {
    /**
     * AndroidProto.descriptor is passed as the only dependency, so it is initialised before this
     * file descriptor is built.
     */
    public static final FileDescriptor fileDescriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\012\016metadata.proto\032\015android.proto\"\231\001\012\010Metadata\022\033\012\010pla" +
            "tform\030\001 \001(\0162\011.Platform\022\032\012\015session_token\030\005 \001(\011H" +
            "\001\210\001\001\022\031\012\021component_version\030\006 \001(\011\022\033\012\007andro" +
            "id\030\003 \001(\0132\010.AndroidH\000B\012\012\010metadataB\020\012\016_session_token* " +
            "\012\010Platform\022\007\012\003WEB\020\000\022\013\012\007ANDROID\020\001b\006proto3"}, new FileDescriptor[]{AndroidProto.descriptor});
    /**
     * Takes the first message type declared in the file; the accessor names below must match its
     * four fields, followed by its two oneofs, in declaration order.
     */
    public static final Descriptor descriptor = MetadataProto.fileDescriptor.getMessageTypes().get(0);
    // Field names used by the reflective accessors
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"Platform", "SessionToken", "ComponentVersion", "Android", "Metadata", "SessionToken"});
}
