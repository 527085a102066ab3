package app.content;

public abstract class ImagesDescriptors {
    public static final ja.p_2.h_2 FILE_DESCRIPTOR;
    public static final ja.p_2.b_2 DESCRIPTOR;
    public static final ja.g0_2.f_2 FIELD_ACCESSOR_TABLE;

    static {
        FILE_DESCRIPTOR = ja.p_2.h_2.B(new String[]{""}, new ja.p_2.h_2[]{RecordProto.descriptor, PlatformProto.fileDescriptor});
        DESCRIPTOR = (ja.p_2.b_2) FILE_DESCRIPTOR.w().get(0);
        String[] ImagesDescriptors = new String[]{"Images", "Metadata"};
        FIELD_ACCESSOR_TABLE = new ja.g0_2.f_2(DESCRIPTOR, ImagesDescriptors);
    }

    public ImagesDescriptors() {
    }
}
