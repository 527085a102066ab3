/*
 * Defines a protobuf message with a repeated message field 1 (items, parsed as Blob records) and
 * an optional message field 2 (header, a Metadata), together with the RecordBuilder that assembles
 * it. RecordBuilder holds items either in a plain list guarded by a copy-on-write bit or in a
 * RepeatedFieldBuilderV3, and holds the header either as a plain value or in a
 * SingleFieldBuilderV3. buildPartial() hands whichever form is live to a new Batch. Wire input
 * enters through mergeFrom(CodedInputStream, ...), and output leaves through writeTo(), whose
 * record layout getSerializedSize() mirrors; size and hash are cached on the message after first
 * use.
 */
package app.content;

import app.content.Metadata.MetadataBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Batch extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message whose items list is empty and whose header is null; toBuilder() and
     * mergeFrom(Batch) recognize it by identity and skip all copying.
     */
    public static final Batch DEFAULT_INSTANCE = new Batch();
    public static final FaceSetParser PARSER = new FaceSetParser();
    /**
     * Raw list of Blob messages for field 1, and writeTo() casts each element to MessageLite. The
     * no-argument constructor starts it as an immutable empty list, while the builder constructor
     * leaves it null until buildPartial() assigns it.
     */
    public List items;
    /**
     * Null means field 2 is absent. getHeader() substitutes Metadata.DEFAULT_INSTANCE, so presence
     * checks read this field directly, as equals(), hashCode(), writeTo() and getSerializedSize()
     * do.
     */
    public Metadata header;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; isInitialized()
     * only ever stores 1.
     */
    public byte memoizedIsInitialized;

    public Batch() {
        this.memoizedIsInitialized = (byte) -1;
        this.items = Collections.emptyList();
    }

    /**
     * Used by buildPartial(), which assigns items and header right after this constructor copies
     * the builder's unknown fields through super(builder).
     */
    public Batch(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    // Whether nested fields always go through field builders.
    public static boolean usesFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields to check, so the first call records 1 and every later call
        // answers from that cached byte.
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection table to this message class and its builder class; the builder's
        // own override passes the same pair.
        return MagnifeyeLivenessContentProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Batch.class, RecordBuilder.class);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Batch)) {
            // Objects that are not Batch instances fall back to the library's descriptor-based
            // comparison.
            return super.equals(obj);
        }
        boolean z;
        boolean z2;
        boolean z3;
        Batch batch = (Batch) obj;
        if (this.items.equals(batch.items)) {
            z = true;
        } else {
            z = false;
        }
        // Presence must match before values are compared, so a null header and one set to
        // Metadata.DEFAULT_INSTANCE compare unequal even though getHeader() returns equal values
        // for both.
        if ((this.header != null) != (batch.header != null)) {
            z2 = false;
        } else if (this.header == null || getHeader().equals(batch.getHeader())) {
            z2 = true;
        } else {
            z2 = false;
        }
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different unrecognized records are unequal.
        if (this.unknownFields.equals(batch.unknownFields)) {
            z3 = true;
        } else {
            z3 = false;
        }
        return z && z2 && z3;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that itself comes out as 0 is recomputed on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // 779 is 19 * 41, so the start value is 19 * 41 plus the descriptor hash, the same start
        // that Envelope.hashCode() builds step by step from its own descriptor.
        i = MagnifeyeLivenessContentProto.DESCRIPTOR.hashCode() + 779;
        // A field contributes only when present, so an empty item list and an absent header leave
        // the value unchanged; the arguments 1 and 2 are the field numbers.
        if (this.items.size() > 0) {
            i = HashUtil.combineHash(i, 37, 1, 53) + this.items.hashCode();
        }
        if (this.header != null) {
            i = HashUtil.combineHash(i, 37, 2, 53) + getHeader().hashCode();
        }
        i = this.unknownFields.hashCode() + (i * 29);
        this.memoizedHashCode = i;
        return i;
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        // Used when this message is nested in another builder, so the new builder reports its
        // changes to parent.
        return new RecordBuilder(parent);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final RecordBuilder toBuilder() {
        // The empty instance has nothing to copy, so the merge step is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new RecordBuilder();
        }
        // mergeFrom(Batch) adopts this message's item list by reference when the fresh builder's
        // list is empty, so no copy is made here.
        return new RecordBuilder().mergeFrom(this);
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new Batch();
    }

    public final Metadata getHeader() {
        if (this.header == null) {
            return Metadata.DEFAULT_INSTANCE;
        }
        return this.header;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Each item is written as its own field 1 entry, in list order. getSerializedSize() must sum the sizes in
        // the same way.
        for (int i = 0; i < this.items.size(); i++) {
            // Each element becomes its own length-delimited field 1 record, so a list of three
            // items produces three records with tag byte 10.
            output.writeMessage(1, (MessageLite) this.items.get(i));
        }
        if (this.header != null) {
            // The header record follows all item records, and the unknown fields read at parse
            // time are written last so they survive a round trip.
            output.writeMessage(2, getHeader());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; once stored, the cached value is returned on every later
        // call.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            // Sums each item's tag, length prefix and body, which are the same records writeTo()
            // emits.
            i += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(i2));
        }
        if (this.header != null) {
            i += CodedOutputStream.computeMessageSize(2, getHeader());
        }
        i = this.unknownFields.getSerializedSize() + i;
        this.memoizedSize = i;
        return i;
    }

    /**
     * Only one form of each field is live at a time: items or itemsBuilder, and header or
     * headerBuilder. Once a field builder exists, the matching plain field is null.
     */
    public static final class RecordBuilder extends GeneratedMessageV3.Builder<RecordBuilder> implements MessageOrBuilder {
        // Bit 0: items holds a private mutable copy; bit 1: header has been set.
        public int bitField;
        /**
         * While bit 0 is clear this list may be immutable or shared with a built Batch, so every
         * in-place change first copies it into an ArrayList and sets the bit.
         */
        public List items;
        /**
         * When non-null it holds the items in place of the list; mergeFrom(Batch) creates one only
         * when usesFieldBuilders() returns true.
         */
        public RepeatedFieldBuilderV3 itemsBuilder;
        /**
         * Read and written only while headerBuilder is null.
         */
        public Metadata header;
        /**
         * Created on the first parsed field 2 record, or when merging into a held non-default
         * header. After that, header is null and every header change goes through this builder.
         */
        public SingleFieldBuilderV3 headerBuilder;

        public RecordBuilder() {
            this.items = Collections.emptyList();
        }

        public RecordBuilder(BuilderParent parent) {
            super(parent);
            this.items = Collections.emptyList();
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MagnifeyeLivenessContentProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Batch.class, RecordBuilder.class);
        }

        @Override
        public final RecordBuilder setField(FieldDescriptor field, Object obj) {
            return super.setField(field, obj);
        }

        @Override
        public final RecordBuilder addRepeatedField(FieldDescriptor field, Object obj) {
            return super.addRepeatedField(field, obj);
        }

        @Override
        public final RecordBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final RecordBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder can always be built.
            return true;
        }

        @Override
        public final RecordBuilder mergeFrom(Message other) {
            if (other instanceof Batch) {
                // Batch inputs take the field-by-field merge below, while other messages go
                // through the library's reflective merge.
                return mergeFrom((Batch) other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final RecordBuilder clone() {
            return super.clone();
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return MagnifeyeLivenessContentProto.DESCRIPTOR;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Batch.DEFAULT_INSTANCE;
        }

        @Override
        public final Batch build() {
            // Adds an initialization check to buildPartial(); for Batch it always passes, because
            // isInitialized() only records 1.
            Batch result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public final Batch buildPartial() {
            Batch result = new Batch(this);
            RepeatedFieldBuilderV3 builder = this.itemsBuilder;
            List list;
            if (builder == null) {
                // The list is frozen before it is handed over, so the message and the builder
                // share an unmodifiable list. Clearing bit 0 makes the next addItems() or parsed
                // item copy it again instead of mutating what the message holds.
                if ((this.bitField & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField &= -2;
                }
                list = this.items;
            } else {
                // The field builder produces its own list of built item messages.
                list = builder.build();
            }
            result.items = list;
            int bits = this.bitField;
            // The header is copied only when bit 1 is set; otherwise result.header stays null,
            // which means absent.
            if (bits != 0 && (bits & 2) != 0) {
                SingleFieldBuilderV3 fieldBuilder = this.headerBuilder;
                result.header = fieldBuilder == null ? this.header : (Metadata) fieldBuilder.build();
            }
            onBuilt();
            return result;
        }

        public final RecordBuilder mergeFrom(Batch batch) {
            // Merging the empty instance changes nothing, so this returns early without calling
            // onChanged().
            if (batch == Batch.DEFAULT_INSTANCE) {
                return this;
            }
            RepeatedFieldBuilderV3 builder = this.itemsBuilder;
            if (builder == null) {
                // An empty incoming list leaves the builder's items untouched.
                if (!batch.items.isEmpty()) {
                    // When this side is empty, the incoming list is adopted by reference and bit 0
                    // is cleared so a later add copies it first. For example, merging a Batch with
                    // 3 items into a fresh builder stores that same list object.
                    if (this.items.isEmpty()) {
                        this.items = batch.items;
                        this.bitField &= -2;
                    } else {
                        // Otherwise the incoming items are appended after the existing ones, once
                        // the list has been made private.
                        if ((this.bitField & 1) == 0) {
                            this.items = new ArrayList(this.items);
                            this.bitField |= 1;
                        }
                        this.items.addAll(batch.items);
                    }
                    onChanged();
                }
            } else if (!batch.items.isEmpty()) {
                // An empty field builder is discarded in favour of the incoming list, which is
                // wrapped in a fresh field builder again only when usesFieldBuilders() returns
                // true.
                if (this.itemsBuilder.isEmpty()) {
                    this.itemsBuilder.dispose();
                    this.itemsBuilder = null;
                    this.items = batch.items;
                    this.bitField &= -2;
                    RepeatedFieldBuilderV3 newBuilder;
                    if (Batch.usesFieldBuilders()) {
                        if (this.itemsBuilder == null) {
                            List list = this.items;
                            boolean mutable = (this.bitField & 1) != 0;
                            BuilderParent parent = getParentForChildren();
                            boolean clean = isClean();
                            this.itemsBuilder = new RepeatedFieldBuilderV3<>(list, mutable, parent, clean);
                            this.items = null;
                        }
                        newBuilder = this.itemsBuilder;
                    } else {
                        newBuilder = null;
                    }
                    this.itemsBuilder = newBuilder;
                } else {
                    this.itemsBuilder.addAllMessages(batch.items);
                }
            }
            // An absent incoming header changes nothing. Otherwise the header is plainly assigned
            // when this builder holds no header or only the default instance, and merged field by
            // field when it holds a real one.
            if (batch.header != null) {
                Metadata value = batch.getHeader();
                SingleFieldBuilderV3 fieldBuilder = this.headerBuilder;
                if (fieldBuilder == null) {
                    int bits = this.bitField;
                    if ((bits & 2) != 0) {
                        Metadata current = this.header;
                        if (current != null) {
                            Metadata initial = Metadata.DEFAULT_INSTANCE;
                            // Only a held, non-default header is merged field by field; an unset
                            // bit, a null header or the default instance is simply replaced by
                            // value at the assignments below.
                            if (current != initial) {
                                // Merge into the existing header through a field builder.
                                this.bitField = bits | 2;
                                onChanged();
                                SingleFieldBuilderV3 existing = this.headerBuilder;
                                if (existing == null) {
                                    if (existing == null) {
                                        Metadata stored = this.header;
                                        if (stored != null) {
                                            initial = stored;
                                        }
                                    } else {
                                        initial = (Metadata) existing.getMessage();
                                    }
                                    BuilderParent parent = getParentForChildren();
                                    boolean clean = isClean();
                                    // The field builder is seeded with the current header and
                                    // takes over from the plain field, which is set to null.
                                    this.headerBuilder = new SingleFieldBuilderV3<>(initial, parent, clean);
                                    this.header = null;
                                }
                                ((MetadataBuilder) this.headerBuilder.getBuilder()).mergeFrom(value);
                            } else {
                                this.header = value;
                            }
                        } else {
                            this.header = value;
                        }
                    } else {
                        this.header = value;
                    }
                } else {
                    // With a field builder already live, the incoming header merges into its
                    // contents.
                    fieldBuilder.mergeFrom(value);
                }
                this.bitField |= 2;
                onChanged();
            }
            // Unknown fields from the incoming message are combined with those already held.
            mergeUnknownFields(batch.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final RecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                // A null registry is rejected before any input is read.
                Objects.requireNonNull(extensionRegistry);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // readTag() returns 0 at the end of input, which ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 10 is (1 << 3) | 2, field 1 with wire type 2. Each record
                                // adds one Blob, in arrival order.
                                if (tag == 10) {
                                    Blob item = (Blob) input.readMessage(Blob.PARSER, extensionRegistry);
                                    RepeatedFieldBuilderV3 builder = this.itemsBuilder;
                                    if (builder == null) {
                                        if ((this.bitField & 1) == 0) {
                                            this.items = new ArrayList(this.items);
                                            this.bitField |= 1;
                                        }
                                        this.items.add(item);
                                        continue;
                                    }
                                    builder.addMessage(item);
                                    continue;
                                }
                                // Tag 18 is field 2 with wire type 2. The record is parsed into a
                                // header field builder created here if needed, so a second header
                                // record merges into the first instead of replacing it.
                                if (tag == 18) {
                                    SingleFieldBuilderV3 fieldBuilder = this.headerBuilder;
                                    if (fieldBuilder == null) {
                                        Metadata initial;
                                        if (fieldBuilder == null) {
                                            initial = this.header;
                                            if (initial == null) {
                                                initial = Metadata.DEFAULT_INSTANCE;
                                            }
                                        } else {
                                            initial = (Metadata) fieldBuilder.getMessage();
                                        }
                                        BuilderParent parent = getParentForChildren();
                                        boolean clean = isClean();
                                        this.headerBuilder = new SingleFieldBuilderV3<>(initial, parent, clean);
                                        this.header = null;
                                    }
                                    input.readMessage(this.headerBuilder.getBuilder(), extensionRegistry);
                                    this.bitField |= 2;
                                    continue;
                                }
                                // Unrecognized tags are kept as unknown fields; a false return, as
                                // at an end-group tag, stops parsing.
                                if (parseUnknownField(input, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Protocol errors caused by an underlying IOException surface as that
                            // IOException.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // onChanged() still runs on failure, so fields parsed before the error
                        // stay in the builder and any parent is notified.
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            } catch (Throwable th) {
                // Rethrows unchanged without wrapping, so checked IOExceptions escape even though
                // this override declares none.
                throw sneakyThrow(th);
            }
        }

        /**
         * Replaces any held header instead of merging, and marks the field present even when value
         * is the default instance.
         */
        public final RecordBuilder setHeader(Metadata value) {
            SingleFieldBuilderV3 fieldBuilder = this.headerBuilder;
            if (fieldBuilder == null) {
                this.header = value;
            } else {
                fieldBuilder.setMessage(value);
            }
            this.bitField |= 2;
            onChanged();
            return this;
        }

        /**
         * Appends one item, copying a shared or immutable list first as described for items.
         */
        public final RecordBuilder addItems(Blob value) {
            RepeatedFieldBuilderV3 builder = this.itemsBuilder;
            if (builder == null) {
                if ((this.bitField & 1) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.add(value);
                onChanged();
            } else {
                builder.addMessage(value);
            }
            return this;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
