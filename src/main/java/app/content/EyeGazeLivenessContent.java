/*
 * Holds a protobuf message with a repeated list of sub-messages (field 1, `entries`) and an
 * optional `Metadata` (field 2, `position`), and serializes, compares and hashes them together
 * with unknown fields. Instances come from `ImageCollectionBuilder`: wire bytes are merged into
 * the builder by its stream `mergeFrom`, or another message is merged by `mergeImageCollection`,
 * and `buildPartial` then hands the builder's list and metadata to a new message. The builder
 * keeps each field either as a plain value or inside a nested field builder, and `bitField0`
 * records whether the plain list is a private copy and whether metadata was set. Serialized size
 * and hash are cached on first use, so a message changed after building would report stale values.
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

public final class EyeGazeLivenessContent extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message; `toBuilder` and `mergeImageCollection` compare against it by identity
     * to skip work.
     */
    public static final EyeGazeLivenessContent DEFAULT_INSTANCE = new EyeGazeLivenessContent();
    public static final EyeGazeLivenessContentParser PARSER = new EyeGazeLivenessContentParser();
    /**
     * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds the parsed `PositionedContent` items in wire order; `writeTo` and `getSerializedSize`
     * cast each element to `MessageLite`.
     */
    public List entries;
    /**
     * Null means field 2 is absent; `getPosition` hides this by returning the default instance.
     */
    public Metadata position;

    /**
     * Leaves `entries` unset here; `buildPartial` assigns it on both of its branches right after
     * this call.
     */
    public EyeGazeLivenessContent(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public EyeGazeLivenessContent() {
        this.entries = Collections.emptyList();
    }

    /**
     * Exposes protobuf's global flag so `mergeImageCollection` can decide whether to rewrap an
     * adopted list in a `RepeatedFieldBuilderV3`.
     */
    public static boolean alwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No field is checked, so the first call caches 1 and every later call returns true at
        // once.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table is shared with the builder and binds its reflective accessors on first use
        // from the field names given in the proto class.
        return EyeGazeLivenessContentProto.segmentsFieldAccessorTable.ensureFieldAccessorsInitialized(EyeGazeLivenessContent.class, ImageCollectionBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new EyeGazeLivenessContent();
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    public final Metadata getPosition() {
        Metadata metadataMessage = this.position;
        return metadataMessage == null ? Metadata.DEFAULT_INSTANCE : metadataMessage;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final ImageCollectionBuilder toBuilder() {
        // The default instance has nothing to merge, so it gets a plain empty builder.
        if (this == DEFAULT_INSTANCE) {
            return new ImageCollectionBuilder();
        }
        return new ImageCollectionBuilder().mergeImageCollection(this);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return EyeGazeLivenessContent.DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        // A parented builder reports its changes to the enclosing builder through `onChanged`.
        return new ImageCollectionBuilder(parent);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Each entry is written in list order under tag 10 (field 1 << 3 | wire type 2).
        // `position` uses tag 18 whenever it is non-null, even if it equals the default, and
        // unknown fields come last.
        for (int i = 0; i < this.entries.size(); i++) {
            output.writeMessage(1, (MessageLite) this.entries.get(i));
        }
        if (this.position != null) {
            output.writeMessage(2, getPosition());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            // `computeMessageSize` counts the tag, the length prefix and the body of each entry.
            i += CodedOutputStream.computeMessageSize(1, (MessageLite) this.entries.get(i2));
        }
        if (this.position != null) {
            i += CodedOutputStream.computeMessageSize(2, getPosition());
        }
        i += this.unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EyeGazeLivenessContent)) {
            return super.equals(obj);
        }
        EyeGazeLivenessContent eyeGazeContent = (EyeGazeLivenessContent) obj;
        // `List.equals` compares element by element, so the same entries in another order make the
        // messages unequal.
        if (!this.entries.equals(eyeGazeContent.entries)) {
            return false;
        }
        // Presence is checked before value, so an absent position differs from one set to the
        // default.
        if ((this.position != null) != (eyeGazeContent.position != null)) {
            return false;
        }
        if ((this.position != null && !getPosition().equals(eyeGazeContent.getPosition())) || !this.unknownFields.equals(eyeGazeContent.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // 779 is 19 * 41, so the seed equals `19 * 41 + descriptorHash`, the same formula
        // `FaceContent` uses.
        int hashCode = EyeGazeLivenessContentProto.segmentsDescriptor.hashCode() + 779;
        // An empty list adds nothing, which fits `equals`, where two empty lists match.
        if (this.entries.size() > 0) {
            hashCode = HashUtil.combineHash(hashCode, 37, 1, 53) + this.entries.hashCode();
        }
        if (this.position != null) {
            hashCode = HashUtil.combineHash(hashCode, 37, 2, 53) + getPosition().hashCode();
        }
        // A result of exactly 0 is stored but looks uncached, so it is recomputed on each call.
        i = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
    }

    /**
     * Collects pending state for one message. Once a nested field builder is created, the matching
     * plain field is set to null and the nested builder carries the value from then on.
     */
    public static final class ImageCollectionBuilder extends GeneratedMessageV3.Builder<ImageCollectionBuilder> implements MessageOrBuilder {
        /**
         * Bit value 1 means `items` is a private `ArrayList` this builder may mutate. Bit value 2
         * means metadata was set. `&= -2` clears only bit 1.
         */
        public int bitField0;
        public List items;
        public RepeatedFieldBuilderV3 itemsBuilder;
        public Metadata metadata;
        public SingleFieldBuilderV3 metadataBuilder;

        public ImageCollectionBuilder() {
            // Starts on the shared immutable empty list; the first add copies it into an
            // `ArrayList`.
            this.items = Collections.emptyList();
        }

        public ImageCollectionBuilder(BuilderParent parent) {
            super(parent);
            this.items = Collections.emptyList();
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return EyeGazeLivenessContentProto.segmentsFieldAccessorTable.ensureFieldAccessorsInitialized(EyeGazeLivenessContent.class, ImageCollectionBuilder.class);
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return EyeGazeLivenessContentProto.segmentsDescriptor;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return EyeGazeLivenessContent.DEFAULT_INSTANCE;
        }

        @Override
        public final EyeGazeLivenessContent build() {
            // A freshly built result has its cache at -1, so `isInitialized` sets it and returns
            // true and the exception path is not reached.
            EyeGazeLivenessContent result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public final EyeGazeLivenessContent buildPartial() {
            EyeGazeLivenessContent result = new EyeGazeLivenessContent(this);
            // Snapshot taken before bit 1 is cleared below; only bit 2 is read from it later.
            int from_bitField0 = this.bitField0;
            if (this.itemsBuilder == null) {
                if ((this.bitField0 & 1) != 0) {
                    // The private copy is frozen and handed to the message. Clearing bit 1 makes a
                    // later add copy again, so the builder never mutates a list a built message
                    // holds.
                    this.items = Collections.unmodifiableList(this.items);
                    this.bitField0 &= -2;
                }
                // With bit 1 clear the list is shared as-is, either the empty default or a list
                // adopted from another message by `mergeImageCollection`.
                result.entries = this.items;
            } else {
                result.entries = this.itemsBuilder.build();
            }
            // Without bit 2, `position` stays null and the built message reports field 2 as
            // absent.
            if (from_bitField0 != 0 && (from_bitField0 & 2) != 0) {
                if (this.metadataBuilder == null) {
                    result.position = this.metadata;
                } else {
                    result.position = (Metadata) this.metadataBuilder.build();
                }
            }
            onBuilt();
            return result;
        }

        @Override
        public final ImageCollectionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    while (true) {
                        try {
                            // 0 is end of input, 10 is field 1 and 18 is field 2, both
                            // length-delimited.
                            int tag = input.readTag();
                            if (tag == 0) {
                                break;
                            } else if (tag == 10) {
                                // field 1: repeated items
                                PositionedContent item = (PositionedContent) input.readMessage(PositionedContent.PARSER, extensionRegistry);
                                if (this.itemsBuilder == null) {
                                    // Copy-on-write: the first parsed item replaces a shared list
                                    // with a private `ArrayList` and sets bit 1.
                                    if ((this.bitField0 & 1) == 0) {
                                        this.items = new ArrayList(this.items);
                                        this.bitField0 |= 1;
                                    }
                                    this.items.add(item);
                                } else {
                                    this.itemsBuilder.addMessage(item);
                                }
                            } else if (tag == 18) {
                                // field 2: metadata message
                                if (this.metadataBuilder == null) {
                                    // On the first field-2 tag, the plain metadata, or the
                                    // default, seeds a `SingleFieldBuilderV3`. Repeated field-2
                                    // records in the input then merge into one value instead of
                                    // replacing it.
                                    Metadata current;
                                    if (this.metadataBuilder == null) {
                                        current = this.metadata;
                                        if (current == null) {
                                            current = Metadata.DEFAULT_INSTANCE;
                                        }
                                    } else {
                                        current = (Metadata) this.metadataBuilder.getMessage();
                                    }
                                    this.metadataBuilder = new SingleFieldBuilderV3<>(current, getParentForChildren(), isClean());
                                    this.metadata = null;
                                }
                                input.readMessage(this.metadataBuilder.getBuilder(), extensionRegistry);
                                this.bitField0 |= 2;
                            } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Rethrows the underlying `IOException` when the protobuf exception
                            // only wraps one.
                            throw e.unwrapIOException();
                        }
                    }
                } catch (Throwable th) {
                    // `onChanged` runs even on failure, so a parent builder sees the fields merged
                    // before the error.
                    onChanged();
                    throw th;
                }
                onChanged();
                return this;
            } catch (Throwable thrown) {
                // Lets the checked `IOException` leave a method that does not declare it.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final ImageCollectionBuilder mergeFrom(Message other) {
            // Same-type messages take the direct field merge; any other message goes through the
            // reflective merge in the superclass.
            if (other instanceof EyeGazeLivenessContent) {
                return mergeImageCollection((EyeGazeLivenessContent) other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final ImageCollectionBuilder clone() {
            return super.clone();
        }

        @Override
        public final ImageCollectionBuilder addRepeatedField(FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final ImageCollectionBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final ImageCollectionBuilder setField(FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public final ImageCollectionBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final ImageCollectionBuilder mergeImageCollection(EyeGazeLivenessContent other) {
            EyeGazeLivenessContent eyeGazeContent = other;
            // Merging the default instance changes nothing.
            if (eyeGazeContent == EyeGazeLivenessContent.DEFAULT_INSTANCE) {
                return this;
            }
            if (this.itemsBuilder == null) {
                if (!eyeGazeContent.entries.isEmpty()) {
                    // An empty builder adopts the other message's list without copying. Clearing
                    // bit 1 means a later add copies first rather than writing into the other
                    // message's list.
                    if (this.items.isEmpty()) {
                        this.items = eyeGazeContent.entries;
                        this.bitField0 &= -2;
                    } else {
                        // Otherwise the local list is made private once, then the other entries
                        // are appended after the existing ones.
                        if ((this.bitField0 & 1) == 0) {
                            this.items = new ArrayList(this.items);
                            this.bitField0 |= 1;
                        }
                        this.items.addAll(eyeGazeContent.entries);
                    }
                    onChanged();
                }
            } else if (!eyeGazeContent.entries.isEmpty()) {
                // An empty nested builder is dropped in favour of the adopted list. If the global
                // flag is set, the list is rewrapped with mutability false, since bit 1 was just
                // cleared.
                if (this.itemsBuilder.isEmpty()) {
                    this.itemsBuilder.dispose();
                    this.itemsBuilder = null;
                    this.items = eyeGazeContent.entries;
                    this.bitField0 &= -2;
                    RepeatedFieldBuilderV3 newItemsBuilder;
                    if (EyeGazeLivenessContent.alwaysUseFieldBuilders()) {
                        if (this.itemsBuilder == null) {
                            this.itemsBuilder = new RepeatedFieldBuilderV3<>(this.items, (this.bitField0 & 1) != 0, getParentForChildren(), isClean());
                            this.items = null;
                        }
                        newItemsBuilder = this.itemsBuilder;
                    } else {
                        newItemsBuilder = null;
                    }
                    this.itemsBuilder = newItemsBuilder;
                } else {
                    // A non-empty nested builder appends the other entries after its own.
                    this.itemsBuilder.addAllMessages(eyeGazeContent.entries);
                }
            }
            if (eyeGazeContent.position != null) {
                Metadata positionToMerge = eyeGazeContent.getPosition();
                if (this.metadataBuilder == null) {
                    // Replaces when no metadata is set or it is null or the default. Otherwise it
                    // merges: with M1 set and bit 2 on, merging M2 seeds a nested builder from M1
                    // and merges M2 into it.
                    if ((this.bitField0 & 2) == 0 || this.metadata == null || this.metadata == Metadata.DEFAULT_INSTANCE) {
                        this.metadata = positionToMerge;
                    } else {
                        this.bitField0 |= 2;
                        onChanged();
                        if (this.metadataBuilder == null) {
                            Metadata current = Metadata.DEFAULT_INSTANCE;
                            if (this.metadataBuilder == null) {
                                if (this.metadata != null) {
                                    current = this.metadata;
                                }
                            } else {
                                current = (Metadata) this.metadataBuilder.getMessage();
                            }
                            this.metadataBuilder = new SingleFieldBuilderV3<>(current, getParentForChildren(), isClean());
                            this.metadata = null;
                        }
                        ((MetadataBuilder) this.metadataBuilder.getBuilder()).mergeFrom(positionToMerge);
                    }
                } else {
                    this.metadataBuilder.mergeFrom(positionToMerge);
                }
                // Bit 2 is set on every path that takes a position from the other message.
                this.bitField0 |= 2;
                onChanged();
            }
            // Unknown fields from the other message are merged into this builder's unknown set.
            super.mergeUnknownFields(eyeGazeContent.getUnknownFields());
            onChanged();
            return this;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
