package app.content;

public abstract class MetadataProto {
  public static final ja.p_2.h_2 descriptor;
  public static final ja.p_2.b_2 imageDescriptor;
  public static final ja.g0_2.f_2 fieldAccessorTable;

  static {
    String[] arrayOfString = { "" };
    descriptor = ja.p_2.h_2.B(arrayOfString, new ja.p_2.h_2[] { RecordProto.descriptor, PlatformProto.fileDescriptor });
    imageDescriptor = (ja.p_2.b_2) descriptor.w().get(0);
    fieldAccessorTable = new ja.g0_2.f_2(imageDescriptor, new String[] { "Image", "Metadata" });
  }
}
