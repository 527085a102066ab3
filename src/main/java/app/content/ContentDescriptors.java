/*
 * Builds, once at class load, the protobuf descriptor for the content message and the reflection
 * accessor table that ContentOneof and its builder use. The static block must finish before either
 * public field is read, and both fields stay fixed afterward.
 */
package app.content;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessageV3;

public abstract class ContentDescriptors {
    public static final Descriptor DESCRIPTOR;
    public static final GeneratedMessageV3.FieldAccessorTable FIELD_ACCESSOR_TABLE;

    static {
        // Parses the embedded serialized file against its five dependency file descriptors, which
        // must already be built, and keeps message type 0 as the descriptor.
        DESCRIPTOR = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
                "\012\015content.proto\032\026document_content.proto\032\037eye_gaze_liveness_content.pro" +
                "to\032\022face_content.proto\032 magnifeye_liveness_content.proto\032\034smile_liveness_" +
                "content.proto\"\235\002\012\007Content\022,\012\020document_content\030\001 \001(\0132" +
                "\020.DocumentContentH\000\022<\012\031eye_gaze_liveness_content\030\005 \001(\0132\027.E" +
                "yeGazeLivenessContentH\000\022$\012\014face_content\030\002 \001(\0132\014.FaceContentH" +
                "\000\022?\012\032magnifeye_liveness_content\030\003 \001(\0132\031.MagnifeyeLivenessCont" +
                "entH\000\0227\012\026smile_liveness_content\030\004 \001(\0132\025.SmileLivenessContentH" +
                "\000B\006\012\004blobb\006proto3"}, new FileDescriptor[]{DocumentContentProto.FILE_DESCRIPTOR, EyeGazeLivenessContentProto.descriptor, FaceContentProto.descriptor, MagnifeyeLivenessContentProto.FILE_DESCRIPTOR, SmileLivenessContentProto.descriptor}).getMessageTypes().get(0);
        // Accessor names are matched by position to the descriptor's fields and then to its
        // oneofs, so this order must follow the descriptor.
        String[] RecordOneof = new String[]{"DocumentContent", "EyeGazeLivenessContent", "FaceContent", "MagnifeyeLivenessContent", "SmileLivenessContent", "Blob"};
        FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(DESCRIPTOR, RecordOneof);
    }

    public ContentDescriptors() {
    }
}
