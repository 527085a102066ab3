/*
 * Holds a protobuf message and its builder: repeated strings as field 1 (tags), an optional string
 * as field 2 (name), a string-keyed map of Items as field 4 (metadata) and repeated TimedPayload
 * messages as field 5 (entries). The builder gathers values from setters, from mergeRecord and
 * from the wire in mergeFrom, and buildPartial hands its lists and map to a new record, freezing
 * them so both may hold the same objects. Records cache their hash code and serialized size. Bit
 * flags on both sides record which optional fields are present and which lists the builder owns.
 */
package app.content;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AndroidMetadata extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * The empty record; toBuilder and mergeRecord test for it by identity to skip copying and
     * merging.
     */
    public static final AndroidMetadata DEFAULT_INSTANCE = new AndroidMetadata();
    public static final AndroidMetadataParser PARSER = new AndroidMetadataParser();
    /**
     * Only bit 1 is used in this class: it marks name as present and is set by buildPartial from
     * the builder's bit 2.
     */
    public int bitField0;
    /**
     * Holds a String or a ByteString; equals and hashCode replace a ByteString with its UTF-8
     * String in place, and volatile makes that write visible to other threads.
     */
    public volatile Object name = "";
    public List entries;
    /**
     * -1 means unchecked; isInitialized turns it into 1 and nothing here stores 0, so every record
     * reports initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Null unless buildPartial saw the builder's bit 8; getMetadata substitutes an empty map field
     * then.
     */
    public MapField metadata;
    public LazyStringList tags;

    /**
     * Leaves tags and entries null; buildPartial assigns both on every call before returning the
     * record.
     */
    public AndroidMetadata(GeneratedMessageV3.Builder buildedMessage) {
        super(buildedMessage);
    }

    /**
     * Builds the empty record: no labels, an empty name with bit 1 clear, no entries and no map.
     */
    public AndroidMetadata() {
        this.tags = LazyStringArrayList.EMPTY;
        this.name = "";
        this.entries = Collections.emptyList();
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new AndroidMetadata();
    }

    /**
     * Field 4 is the only map field; any other number throws a RuntimeException naming it.
     */
    @Override
    public final MapField internalGetMapField(int number) {
        switch (number) {
            case 4:
                return getMetadata();
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The library fills the accessor table on first use, and record and builder share it.
        return AndroidProto.internal_static_Value_fieldAccessorTable.ensureFieldAccessorsInitialized(AndroidMetadata.class, AndroidMetadataBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Exposes the library-wide flag so the builder's mergeRecord can decide whether to recreate an
     * entries field builder.
     */
    public static boolean alwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Compares tags, name presence and value, entries, metadata and unknown fields in that order;
     * any other type goes to the superclass. A name held as ByteString "x" on one side and as
     * String "x" on the other compares equal once converted.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AndroidMetadata)) {
            return super.equals(obj);
        }
        AndroidMetadata other = (AndroidMetadata) obj;
        if (!this.tags.equals(other.tags)) {
            return false;
        }
        // Presence must match too, so a record whose empty name is set differs from one with no
        // name.
        int hasName = this.bitField0 & 1;
        if ((hasName != 0) != ((other.bitField0 & 1) != 0)) {
            return false;
        }
        if (hasName != 0) {
            Object ref = this.name;
            String s;
            if (ref instanceof String) {
                s = (String) ref;
            } else {
                s = ((ByteString) ref).toStringUtf8();
                this.name = s;
            }
            Object otherRef = other.name;
            String otherName;
            if (otherRef instanceof String) {
                otherName = (String) otherRef;
            } else {
                otherName = ((ByteString) otherRef).toStringUtf8();
                other.name = otherName;
            }
            if (!s.equals(otherName)) {
                return false;
            }
        }
        if (!this.entries.equals(other.entries)) {
            return false;
        }
        if (!getMetadata().equals(other.getMetadata())) {
            return false;
        }
        if (!this.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * The default instance's toBuilder returns a fresh builder, so this never copies data.
     */
    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed; each present or non-empty field
     * passes its number to HashUtil.combineHash and adds its own hash, and unknown fields come
     * last.
     */
    @Override
    public final int hashCode() {
        int currentHashCode = this.memoizedHashCode;
        if (currentHashCode != 0) {
            return currentHashCode;
        }
        int hash = AndroidProto.internal_static_Value_descriptor.hashCode() + 779;
        if (this.tags.size() > 0) {
            hash = HashUtil.combineHash(hash, 37, 1, 53) + this.tags.hashCode();
        }
        if ((this.bitField0 & 1) != 0) {
            int prefix = HashUtil.combineHash(hash, 37, 2, 53);
            Object ref = this.name;
            String s;
            if (ref instanceof String) {
                s = (String) ref;
            } else {
                s = ((ByteString) ref).toStringUtf8();
                this.name = s;
            }
            hash = prefix + s.hashCode();
        }
        if (this.entries.size() > 0) {
            hash = HashUtil.combineHash(hash, 37, 5, 53) + this.entries.hashCode();
        }
        // Metadata counts only when its map has entries, so an empty map and an absent one hash
        // alike.
        if (!getMetadata().getMap().isEmpty()) {
            hash = HashUtil.combineHash(hash, 37, 4, 53) + getMetadata().hashCode();
        }
        int hash2 = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        return new AndroidMetadataBuilder(parent);
    }

    /**
     * Never returns null: with no map assigned it returns an empty map field built from the
     * metadata entry descriptor.
     */
    public final MapField getMetadata() {
        MapField current = this.metadata;
        return current == null ? MapField.emptyMapField(MapEntryProto.metadataEntryDescriptor) : current;
    }

    /**
     * Cached in memoizedSize, where -1 means not computed. Each label costs its length-prefixed
     * bytes plus one tag byte, so labels "ab" and "c" take 3 + 2 + 2 = 7 bytes; map entries are
     * sized as field-4 messages built from key and value, entries as field-5 messages.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int normalize = 0;
        for (int i = 0; i < this.tags.size(); i++) {
            normalize += GeneratedMessageV3.computeStringSizeNoTag(this.tags.getRaw(i));
        }
        size = (0 + normalize) + (this.tags.size() * 1);
        if ((this.bitField0 & 1) != 0) {
            size += GeneratedMessageV3.computeStringSize(2, this.name);
        }
        for (Map.Entry entry : (Set<Map.Entry>) getMetadata().getMap().entrySet()) {
            size += CodedOutputStream.computeMessageSize(4, MapEntryProto.metadataEntryDescriptor.newBuilderForType().setKey((String) entry.getKey()).setValue((Items) entry.getValue()).build());
        }
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            size += CodedOutputStream.computeMessageSize(5, (MessageLite) this.entries.get(i2));
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Writes fields in number order 1, 2, 4, 5 and then unknown fields; name only when bit 1 is
     * set, and each map entry as its own field-4 message.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.tags.size(); i++) {
            GeneratedMessageV3.writeString(output, 1, this.tags.getRaw(i));
        }
        if ((this.bitField0 & 1) != 0) {
            GeneratedMessageV3.writeString(output, 2, this.name);
        }
        GeneratedMessageV3.serializeStringMapTo(output, getMetadata(), MapEntryProto.metadataEntryDescriptor, 4);
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            output.writeMessage(5, (MessageLite) this.entries.get(i2));
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * The new builder borrows this record's labels and entries while its own are empty, and copies
     * only the map into a builder it creates.
     */
    @Override
    public final AndroidMetadataBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new AndroidMetadataBuilder();
        }
        return new AndroidMetadataBuilder().mergeFrom(this);
    }

    /**
     * Builder for AndroidMetadata. bitField bits are 1 (labels is a list this builder made), 2
     * (description set), 4 (entries is an ArrayList this builder made) and 8 (attributes set). Bits 1
     * and 4 track ownership, not presence.
     */
    public static final class AndroidMetadataBuilder extends GeneratedMessageV3.Builder<AndroidMetadataBuilder> implements MessageOrBuilder {
        /**
         * Bits as in the class comment; buildPartial clears bits 1 and 4 but keeps 2 and 8, so a
         * reused builder still carries its description and map.
         */
        public int bitField;

        public LazyStringList labels;

        /**
         * Held as Object, though the code here only stores Strings in it.
         */
        public Object description;
        /**
         * Null until getMutableAttributes creates it; buildPartial makes it immutable, and the
         * next getMutableAttributes swaps in a copy.
         */
        public MapField attributesBuilder;
        public List<TimedPayload> entries;
        /**
         * While null, entries holds the list; once mergeRecord creates it, entries is null and
         * adds go here.
         */
        public RepeatedFieldBuilderV3 entriesBuilder;

        /**
         * entries starts as Collections.emptyList(), which rejects adds. Every add path therefore
         * copies it into an ArrayList first while bit 4 is clear.
         */
        public AndroidMetadataBuilder() {
            this.labels = LazyStringArrayList.EMPTY;
            this.description = "";
            this.entries = Collections.emptyList();
        }

        /**
         * Same starting state as the no-argument constructor, but linked to a parent that
         * onChanged notifies.
         */
        public AndroidMetadataBuilder(BuilderParent parent) {
            super(parent);
            this.labels = LazyStringArrayList.EMPTY;
            this.description = "";
            this.entries = Collections.emptyList();
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return AndroidProto.internal_static_Value_descriptor;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AndroidProto.internal_static_Value_fieldAccessorTable.ensureFieldAccessorsInitialized(AndroidMetadata.class, AndroidMetadataBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final AndroidMetadataBuilder clone() {
            return super.clone();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return AndroidMetadata.DEFAULT_INSTANCE;
        }

        @Override
        public final AndroidMetadata build() {
            AndroidMetadata result = buildPartial();
            // The record's isInitialized always ends true, so this exception is not reached with
            // this message.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Hands the builder's lists and map to the record without copying, then freezes or
         * detaches them so later builder edits copy first.
         */
        @Override
        public final AndroidMetadata buildPartial() {
            // The record's fields keep their Java defaults until the steps below assign them.
            AndroidMetadata result = new AndroidMetadata(this);
            int from_bitField = this.bitField;
            // Clearing bit 1 after handing labels to the record makes a later addLabel rebuild the
            // list instead of adding to the one the record now holds.
            if ((from_bitField & 1) != 0) {
                this.labels = this.labels.getUnmodifiableView();
                this.bitField &= (~1);
            }
            result.tags = this.labels;
            if (this.entriesBuilder == null) {
                // Wrapped in an unmodifiable view with bit 4 cleared for the same reason: the record
                // and this builder now share the list.
                if ((this.bitField & 4) != 0) {
                    this.entries = Collections.unmodifiableList(this.entries);
                    this.bitField &= (~4);
                }
                result.entries = this.entries;
            } else {
                // With a field builder in use, its build() supplies the record's list instead.
                result.entries = this.entriesBuilder.build();
            }
            int to_bitField = 0;
            // Labels and entries are always assigned, while description and metadata are assigned only
            // when their bits are set.
            if (from_bitField != 0) {
                if ((from_bitField & 2) != 0) {
                    // Builder bit 2 becomes record presence bit 1, which mergeRecord reads back from
                    // other.bitField0.
                    result.name = this.description;
                    to_bitField |= 1;
                }
                if ((from_bitField & 8) != 0) {
                    MapField tmp;
                    // Bit 8 with no attributes builder yields a new one made from the metadata entry
                    // descriptor.
                    if (this.attributesBuilder == null) {
                        tmp = MapField.emptyMapField(MapEntryProto.metadataEntryDescriptor);
                    } else {
                        tmp = this.attributesBuilder;
                    }
                    result.metadata = tmp;
                    // When the builder holds the map, freezing it makes the builder's next
                    // getMutableAttributes copy it before any change.
                    tmp.makeImmutable();
                }
                result.bitField0 |= to_bitField;
            }
            // onBuilt lets the library mark the builder clean so the next change notifies the
            // parent again.
            this.onBuilt();
            return result;
        }

        /**
         * Appends other's labels and entries, takes its name when present, and merges its map
         * entries into this builder's, where a key both hold takes other's value; merging a record
         * named "n" into a builder with description "d" leaves "n".
         */
        public final AndroidMetadataBuilder mergeRecord(AndroidMetadata other) {
            if (other == AndroidMetadata.DEFAULT_INSTANCE) {
                return this;
            }
            if (!other.tags.isEmpty()) {
                // When labels is empty, other's list is taken as is and bit 1 is cleared, so the next
                // add rebuilds it before changing it.
                if (this.labels.isEmpty()) {
                    this.labels = other.tags;
                    this.bitField &= (~1);
                } else {
                    if ((this.bitField & 1) == 0) {
                        this.labels = new LazyStringArrayList(this.labels);
                        this.bitField |= 1;
                    }

                    // Appended after the labels already here, so merging [a] into a builder
                    // holding [b] gives [b, a].
                    this.labels.addAll(other.tags);
                }
                this.onChanged();
            }
            // Copied only when other marks the name present, so a present but empty name still
            // overwrites.
            if ((other.bitField0 & 1) != 0) {
                this.description = other.name;
                this.bitField |= 2;
                this.onChanged();
            }

            if (this.entriesBuilder == null) {
                if (!other.entries.isEmpty()) {
                    // Same rule as labels: borrow the list when empty, otherwise copy into a new
                    // ArrayList once and append.
                    if (this.entries.isEmpty()) {
                        this.entries = other.entries;
                        this.bitField &= (~4);
                    } else {
                        if ((this.bitField & 4) == 0) {
                            this.entries = new ArrayList<TimedPayload>(
                                    this.entries);
                            this.bitField |= 4;
                        }
                        this.entries.addAll(other.entries);
                    }
                    this.onChanged();
                }
            } else {
                if (!other.entries.isEmpty()) {
                    // When isEmpty() is true, the entries builder is dropped and other's list taken over. A
                    // new one is built only when AndroidMetadata.alwaysUseFieldBuilders() is true, and entries is then null.
                    if (this.entriesBuilder.isEmpty()) {
                        this.entriesBuilder.dispose();
                        this.entriesBuilder = null;
                        this.entries = other.entries;
                        this.bitField &= (~4);
                        if (AndroidMetadata.alwaysUseFieldBuilders()) {
                            this.entriesBuilder = new RepeatedFieldBuilderV3<>(
                                    this.entries, (this.bitField & 4) != 0, this.getParentForChildren(), this.isClean());
                            this.entries = null;
                        }
                    } else {
                        // A non-empty field builder gets other's entries appended in order.
                        this.entriesBuilder.addAllMessages(other.entries);
                    }
                }
            }

            // Runs on every non-default merge, so bit 8 ends up set even when other has no metadata.
            this.getMutableAttributes().mergeFrom(other.getMetadata());
            this.bitField |= 8;
            // Other's unknown fields are merged into this builder's.
            super.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
        }

        /**
         * A message of another type goes through the superclass's descriptor-driven merge.
         */
        @Override
        public final AndroidMetadataBuilder mergeFrom(Message other) {
            if (other instanceof AndroidMetadata) {
                return mergeRecord((AndroidMetadata) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Reads tags until 0, the end of input, or until parseUnknownField returns false; any tag
         * not listed below is handed to parseUnknownField. Labels and entries read are appended to
         * what the builder already holds, while a description read replaces it.
         */
        @Override
        public final AndroidMetadataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            try {
                // Throws NullPointerException at once when registry is null.
                registry.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags: 10 = (1 << 3) | 2 for labels, 18 for description (field 2), 34
                                // for metadata (field 4), and 42 = (5 << 3) | 2 for entries.
                                case 10: {
                                    String s = input.readStringRequireUtf8();
                                    // Each label read is appended, so repeated field 1 values
                                    // accumulate.
                                    if ((this.bitField & 1) == 0) {
                                        this.labels = new LazyStringArrayList(this.labels);
                                        this.bitField |= 1;
                                    }
                                    this.labels.add(s);
                                    break;
                                }
                                // A repeated field 2 keeps the last value read.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    this.description = s;
                                    this.bitField |= 2;
                                    break;
                                }
                                case 34: {
                                    MapEntry entry = (MapEntry) input.readMessage(
                                            MapEntryProto.metadataEntryDescriptor.getParserForType(),
                                            registry);
                                    // Entries go through put, so a key repeated in the input keeps
                                    // the last value read.
                                    this.getMutableAttributes().getMutableMap().put((String) entry.getKey(),
                                            (Items) entry.getValue());
                                    this.bitField |= 8;
                                    break;
                                }
                                case 42: {
                                    TimedPayload m = (TimedPayload) input.readMessage(TimedPayload.PARSER,
                                            registry);
                                    // Appends in wire order, to the list or to the field builder,
                                    // whichever is in use.
                                    if (this.entriesBuilder == null) {
                                        if ((this.bitField & 4) == 0) {
                                            this.entries = new ArrayList<TimedPayload>(
                                                    this.entries);
                                            this.bitField |= 4;
                                        }
                                        this.entries.add(m);
                                    } else {
                                        this.entriesBuilder.addMessage(m);
                                    }
                                    break;
                                }
                                default: {
                                    if (!parseUnknownField(input, registry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // unwrapIOException gives back the underlying IOException when the
                            // parse error wraps one, so callers see the original I/O failure.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // Runs even on failure, so the parent is told of values read before the
                        // error, which stay in the builder.
                        this.onChanged();
                        throw e;
                    }
                }
                this.onChanged();
                return this;
            } catch (Throwable undeclared) {
                // Rethrows the same throwable unchanged, letting the checked IOException pass
                // through.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Passes straight to the superclass, as do the next three overrides; each only narrows the
         * return type to this builder.
         */
        @Override
        public final AndroidMetadataBuilder addRepeatedField(FieldDescriptor field, Object fieldValue) {
            return super.addRepeatedField(field, fieldValue);
        }

        @Override
        public final AndroidMetadataBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final AndroidMetadataBuilder setField(FieldDescriptor field, Object fieldValue) {
            return super.setField(field, fieldValue);
        }

        @Override
        public final AndroidMetadataBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final void addLabel(String value) {
            // A null is rejected before the list is touched, so it leaves the builder unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            // Same ownership rule as in E: rebuild the list before the first add.
            if ((this.bitField & 1) == 0) {
                this.labels = new LazyStringArrayList(this.labels);
                this.bitField |= 1;
            }
            this.labels.add(value);
            this.onChanged();
        }

        public final void setDescription(String value) {
            // No null check here: a null is stored and bit 2 is still set.
            this.description = value;
            this.bitField |= 2;
            this.onChanged();
        }

        @Override
        public final MapField internalGetMapField(int number) {
            // Field 4 is the only map field, and any other number throws with the number in the
            // message.
            if (number != 4) {
                throw new RuntimeException("Invalid map field number: " + number);
            }
            // Returns a fresh builder when none exists but does not store it, so this path does not
            // set bit 8.
            return this.attributesBuilder == null
                    ? MapField.emptyMapField(MapEntryProto.metadataEntryDescriptor)
                    : this.attributesBuilder;
        }

        @Override
        public final MapField internalGetMutableMapField(int number) {
            // Unlike internalGetMapField, this path creates and keeps the map builder and sets bit
            // 8 through getMutableAttributes.
            if (number != 4) {
                throw new RuntimeException("Invalid map field number: " + number);
            }
            return getMutableAttributes();
        }

        /**
         * Creates the attributes builder on first use and replaces it with copy() when isMutable() is false.
         * Every call sets bit 8.
         */
        public final MapField getMutableAttributes() {
            // Created lazily, so a builder that never touches metadata keeps it null until a
            // merge, a parsed map entry or this call asks for it.
            if (this.attributesBuilder == null) {
                this.attributesBuilder = MapField.newMapField(MapEntryProto.metadataEntryDescriptor);
            }
            // A map frozen by buildPartial is replaced by a copy here, so the built record's map
            // stays unchanged.
            if (!this.attributesBuilder.isMutable()) {
                this.attributesBuilder = this.attributesBuilder.copy();
            }
            this.bitField |= 8;
            this.onChanged();
            return this.attributesBuilder;
        }

        public final void addEntry(TimedPayload value) {
            // Only one of entries and entriesBuilder is in use at a time. Once entriesBuilder exists,
            // adds go to it.
            if (this.entriesBuilder == null) {
                // Copies at most once while the builder owns no list: after bit 4 is set, later
                // adds go to the same ArrayList.
                if ((this.bitField & 4) == 0) {
                    this.entries = new ArrayList<TimedPayload>(this.entries);
                    this.bitField |= 4;
                }
                this.entries.add(value);
                this.onChanged();
            } else {
                // The field builder takes the value directly; bit 4 plays no part on this path.
                this.entriesBuilder.addMessage(value);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            // The unchecked cast to T lets a checked exception leave a method that does not
            // declare it; the RuntimeException return type only lets callers write throw
            // sneakyThrow(...).
            throw (T) t;
        }
    }
}
