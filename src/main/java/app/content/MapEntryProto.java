/*
 * Holds the default map-entry prototype for String keys mapped to Items messages, used when
 * building or parsing those map fields.
 */
package app.content;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class MapEntryProto {
  public static final MapEntry metadataEntryDescriptor = MapEntry.newDefaultInstance(AndroidProto.internal_static_Value_Source_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Items.DEFAULT_INSTANCE);
}
