package app.content;

public abstract class FaceImageSetDescriptors {
   public static final ja.p_2.h_2 descriptor;
   public static final ja.p_2.b_2 faceDescriptor;
   public static final ja.g0_2.f_2 faceFieldAccessorTable;

   static {
      ja.p_2.h_2 fileDescriptor = ja.p_2.h_2.B(new String[]{""}, new ja.p_2.h_2[]{RecordProto.descriptor, PlatformProto.descriptor});
      descriptor = fileDescriptor;
      faceDescriptor = (ja.p_2.b_2)fileDescriptor.w().get(0);
      faceFieldAccessorTable = new ja.g0_2.f_2(faceDescriptor, new String[]{"NeutralExpressionFaceImage", "SmileExpressionFaceImage", "Metadata"});
   }
}
