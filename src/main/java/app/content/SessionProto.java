package app.content;

public abstract class SessionProto {
    public static final ja.p_2.b_2 descriptor = ja.p_2.h_2.B(new String[]{""}, new ja.p_2.h_2[0]).w().get(0);
    // Field names used by the reflective accessors
    public static final ja.g0_2.f_2 fieldAccessorTable = new ja.g0_2.f_2(descriptor, new String[]{"Token", "", "SchemaVersion", "Bytes"});
}
