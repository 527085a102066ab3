package app.content;

public abstract class RecordProto {
    public static final ja.p_2.h_2 descriptor = ja.p_2.h_2.B(new String[]{""}, new ja.p_2.h_2[0]);
    public static final ja.p_2.b_2 bytesDescriptor = (ja.p_2.b_2) RecordProto.descriptor.w().get(0);
    public static final ja.g0_2.f_2 bytesAccessorTable;
    public static final ja.p_2.b_2 itemsDescriptor;
    public static final ja.g0_2.f_2 itemsAccessorTable;
    public static final ja.p_2.b_2 digestDescriptor;
    public static final ja.g0_2.f_2 digestAccessorTable;

    static {
        bytesAccessorTable = new ja.g0_2.f_2(bytesDescriptor, new String[]{"Bytes"});
        itemsDescriptor = (ja.p_2.b_2) descriptor.w().get(1);
        itemsAccessorTable = new ja.g0_2.f_2(itemsDescriptor, new String[]{"Items"});
        digestDescriptor = (ja.p_2.b_2) descriptor.w().get(2);
        digestAccessorTable = new ja.g0_2.f_2(digestDescriptor, new String[]{"Digest", "TimestampMillis"});
    }
}
