package app.content;

import ja.r2_2;

public abstract class MapEntryProto {
  public static final ja.s0_2 metadataEntryDescriptor = ja.s0_2.a0(ImageRecordProto.NESTED_DESCRIPTOR, r2_2.b_2.STRING, "", r2_2.b_2.MESSAGE, Segments.DEFAULT_INSTANCE);
}
