package app.content;

public abstract class Descriptors {
  public static final ja.p_2.h_2 descriptor = ja.p_2.h_2.B(new String[]{""},
      new ja.p_2.h_2[]{RecordProto.descriptor});
  public static final ja.p_2.b_2 internal_static_Value_descriptor = (ja.p_2.b_2) Descriptors.descriptor.w().get(0);
  public static final ja.g0_2.f_2 internal_static_Value_fieldAccessorTable;
  public static final ja.p_2.b_2 internal_static_Value_Source_descriptor;
  static {
    String[] fieldNames = {"SupportedAbis", "Device", "DigestsWithTimestamp", "DynamicCameraFrameProperties", "Device"};
    internal_static_Value_fieldAccessorTable = new ja.g0_2.f_2(internal_static_Value_descriptor, fieldNames);
    internal_static_Value_Source_descriptor = (ja.p_2.b_2) internal_static_Value_descriptor.y().get(0);
    String[] entryFieldNames = {"Key", "Value"};
    new ja.g0_2.f_2(internal_static_Value_Source_descriptor, entryFieldNames);
  }
}
