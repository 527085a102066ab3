package app.content;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessageV3;

public abstract class EnvelopeProto {
    public static final Descriptor descriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\012\016envelope.proto\"O\012\010Envelope\022\015\012\005token\030\001 \001(\014\022\015" +
            "\012\005value\030\002 \001(\014\022\026\012\016schema_version\030\003 \001(\005\022\015" +
            "\012\005bytes\030\004 \001(\014b\006proto3"}, new FileDescriptor[0]).getMessageTypes().get(0);
    // Field names used by the reflective accessors
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"Token", "Value", "SchemaVersion", "Bytes"});
}
