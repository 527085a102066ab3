/*
 * Builds a protobuf file descriptor from an embedded serialized definition with no dependencies,
 * then takes its first three message types by index and pairs each one with a reflection accessor
 * table that names its fields. Every lookup needs the descriptor to exist first, so the field
 * initializers and the static block run in textual order: descriptor, then message 0, then the
 * block for messages 0 to 2.
 */
package app.content;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessageV3;

public abstract class RecordProto {
    public static final FileDescriptor descriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\012\014record.proto\"\026\012\005Image\022\015\012\005bytes\030\001 \001(\014\"\026\012" +
            "\005Items\022\015\012\005items\030\001 \003(\005\"?\012\023DigestWithTimestamp\022\016" +
            "\012\006digest\030\001 \001(\014\022\030\012\020timestamp_millis\030\002 \001(\004b\006p" +
            "roto3"}, new FileDescriptor[0]);
    /**
     * Index 0 is resolved in this field initializer, while indexes 1 and 2 wait for the static
     * block, which runs after it.
     */
    public static final Descriptor bytesDescriptor = RecordProto.descriptor.getMessageTypes().get(0);
    public static final GeneratedMessageV3.FieldAccessorTable bytesAccessorTable;
    public static final Descriptor itemsDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable itemsAccessorTable;
    public static final Descriptor digestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable digestAccessorTable;

    static {
        bytesAccessorTable = new GeneratedMessageV3.FieldAccessorTable(bytesDescriptor, new String[]{"Bytes"});
        itemsDescriptor = descriptor.getMessageTypes().get(1);
        itemsAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemsDescriptor, new String[]{"Items"});
        digestDescriptor = descriptor.getMessageTypes().get(2);
        digestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(digestDescriptor, new String[]{"Digest", "TimestampMillis"});
    }
}
