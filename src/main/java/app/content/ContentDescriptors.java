package app.content;

public abstract class ContentDescriptors {
    public static final ja.p_2.b_2 DESCRIPTOR;
    public static final ja.g0_2.f_2 FIELD_ACCESSOR_TABLE;

    static {
        DESCRIPTOR = (ja.p_2.b_2) ja.p_2.h_2.B(new String[]{""}, new ja.p_2.h_2[]{ImageDescriptors.FILE_DESCRIPTOR, FaceImageSetSegmentsDescriptors.descriptor, MetadataProto.descriptor, ImagesDescriptors.FILE_DESCRIPTOR, FaceImageSetDescriptors.descriptor}).w().get(0);
        String[] RecordOneof = new String[]{"DocumentContent", "EyeGazeLivenessContent", "FaceContent", "MagnifeyeLivenessContent", "SmileLivenessContent", "Blob"};
        FIELD_ACCESSOR_TABLE = new ja.g0_2.f_2(DESCRIPTOR, RecordOneof);
    }

    public ContentDescriptors() {
    }
}
