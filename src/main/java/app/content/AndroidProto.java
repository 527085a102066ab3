package app.content;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessageV3;

public abstract class AndroidProto {
  public static final FileDescriptor descriptor = FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
          "\012\015android.proto\032\014record.proto\"\231\002\012\007Android\022\026\012\016suppor" +
          "ted_abis\030\001 \003(\011\022\023\012\006device\030\002 \001(\011H\000\210\001\001\0224" +
          "\012\026digests_with_timestamp\030\005 \003(\0132\024.DigestWithTimestamp\022S\012\037dy" +
          "namic_camera_frame_properties\030\004 \003(\0132*.Android.DynamicCameraFramePropertiesEn" +
          "try\032K\012!DynamicCameraFramePropertiesEntry\022\013\012\003key\030\001 \001(\011\022" +
          "\025\012\005value\030\002 \001(\0132\006.Items:\0028\001B\011\012\007_deviceb\006proto3"},
      new FileDescriptor[]{RecordProto.descriptor});
  public static final Descriptor internal_static_Value_descriptor = AndroidProto.descriptor.getMessageTypes().get(0);
  public static final GeneratedMessageV3.FieldAccessorTable internal_static_Value_fieldAccessorTable;
  public static final Descriptor internal_static_Value_Source_descriptor;
  static {
    String[] fieldNames = {"SupportedAbis", "Device", "DigestsWithTimestamp", "DynamicCameraFrameProperties", "Device"};
    internal_static_Value_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Value_descriptor, fieldNames);
    internal_static_Value_Source_descriptor = internal_static_Value_descriptor.getNestedTypes().get(0);
    String[] entryFieldNames = {"Key", "Value"};
    new GeneratedMessageV3.FieldAccessorTable(internal_static_Value_Source_descriptor, entryFieldNames);
  }
}
