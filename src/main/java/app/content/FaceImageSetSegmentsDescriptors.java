package app.content;

public abstract class FaceImageSetSegmentsDescriptors {
   public static final ja.p_2.h_2 descriptor;
   public static final ja.g0_2.f_2 imageFieldAccessorTable;
   public static final ja.p_2.b_2 imageDescriptor;
   public static final ja.p_2.b_2 segmentsDescriptor;
   public static final ja.g0_2.f_2 segmentsFieldAccessorTable;

   static {
      ja.p_2.h_2 fileDescriptor = ja.p_2.h_2.B(new String[]{""}, new ja.p_2.h_2[]{RecordProto.descriptor, PlatformProto.descriptor});
      descriptor = fileDescriptor;
      segmentsDescriptor = (ja.p_2.b_2)fileDescriptor.w().get(0);
      segmentsFieldAccessorTable = new ja.g0_2.f_2(segmentsDescriptor, new String[]{"Segments", "Metadata"});
      imageDescriptor = (ja.p_2.b_2)descriptor.w().get(1);
      imageFieldAccessorTable = new ja.g0_2.f_2(imageDescriptor, new String[]{"Corner", "Image"});
   }
}
