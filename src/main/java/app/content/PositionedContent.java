/*
 * Holds a message that pairs an alignment enum number with an optional Blob origin, serialized as
 * fields 1 and 2, with equality, hashing and a builder. ItemBuilder keeps its own copies (kind and
 * body) plus presence bits. Parsing and mergeItem fill these, and buildPartial copies the flagged
 * ones into a new PositionedContent. An origin is held either as a plain Blob or, once it has to
 * be merged, inside a SingleFieldBuilderV3 that then owns it. Reflection uses the descriptor and
 * accessor table from EyeGazeLivenessContentProto.
 */
package app.content;

import app.content.Blob.ImageBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PositionedContent extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final PositionedContent DEFAULT_INSTANCE;
    public static final PositionedContentParser PARSER;

    static {
        DEFAULT_INSTANCE = new PositionedContent();
        PARSER = new PositionedContentParser();
    }

    /**
     * Null when no origin is set. getOrigin substitutes the default Blob, so presence must be
     * tested on this field, not through the getter.
     */
    public Blob origin_;
    public byte memoizedIsInitialized;
    /**
     * Stored as a raw int, so any enum number read from the wire is kept unchanged.
     */
    public int alignment_;

    public PositionedContent() {
        this.memoizedIsInitialized = (byte) -1;
        this.alignment_ = 0;
    }

    public PositionedContent(
            GeneratedMessageV3.Builder builder
    ) {
        super(builder);
        this.alignment_ = 0;
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked: the first call caches 1 and answers true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return EyeGazeLivenessContentProto.imageFieldAccessorTable.ensureFieldAccessorsInitialized(PositionedContent.class, ItemBuilder.class);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PositionedContent)) {
            return super.equals(obj);
        } else {
            PositionedContent other = (PositionedContent) obj;
            // Alignment is compared first, then origin presence. An origin set to the default Blob
            // is therefore unequal to an absent one.
            if (this.alignment_ != other.alignment_) {
                return false;
            } else if ((this.origin_ != null) != (other.origin_ != null)) {
                return false;
            } else if (this.origin_ != null && !this.getOrigin().equals(other.getOrigin())) {
                return false;
            } else if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            // Seed 779 plus the descriptor hash; each field then mixes in its number as
            // (53*(37*h+n)) + value. The origin step runs only when an origin is present, which
            // keeps presence part of the hash, as in equals.
            hash += EyeGazeLivenessContentProto.imageDescriptor.hashCode();
            hash = (53 * ((37 * hash) + 1)) + this.alignment_;
            if (this.origin_ != null) {
                hash = (53 * ((37 * hash) + 2)) + this.getOrigin().hashCode();
            }

            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        return new ItemBuilder(parent);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not computed. The cached total must match the bytes that writeTo produces.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // An alignment equal to Corner.TOP_LEFT's number is left out, as in writeTo, and costs
            // no bytes.
            if (this.alignment_ != Corner.TOP_LEFT.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, this.alignment_);
            }

            // An origin is counted whenever it is present, even when it equals the default Blob.
            if (this.origin_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getOrigin());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new PositionedContent();
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    public final Blob getOrigin() {
        // Never returns null: an absent origin reads as Blob.DEFAULT_INSTANCE.
        return this.origin_ == null ? Blob.DEFAULT_INSTANCE : this.origin_;
    }

    @Override
    public final ItemBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        return this == DEFAULT_INSTANCE ? new ItemBuilder() : (new ItemBuilder()).mergeItem(this);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 is written only when it differs from Corner.TOP_LEFT's number. A message with
        // that alignment and no origin writes only its unknown fields.
        if (this.alignment_ != Corner.TOP_LEFT.getNumber()) {
            output.writeEnum(1, this.alignment_);
        }

        if (this.origin_ != null) {
            output.writeMessage(2, this.getOrigin());
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Builder for PositionedContent. Bit 1 of bitField marks kind as set and bit 2 marks body as set.
     * buildPartial() copies each field only when its bit is on.
     */
    public static final class ItemBuilder extends GeneratedMessageV3.Builder<ItemBuilder> implements MessageOrBuilder {
        /**
         * Plain origin value. It is null before any origin is set and while bodyBuilder holds the
         * origin.
         */
        public Blob body;
        /**
         * Created lazily when an origin has to be merged in place. Once it exists it owns the
         * origin, and body stays null.
         */
        public SingleFieldBuilderV3 bodyBuilder;
        public int bitField;
        /**
         * Builder copy of alignment_, starting at 0.
         */
        public int kind;

        public ItemBuilder() {
            this.kind = 0;
        }

        public ItemBuilder(BuilderParent parent) {
            super(parent);
            this.kind = 0;
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return EyeGazeLivenessContentProto.imageDescriptor;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return EyeGazeLivenessContentProto.imageFieldAccessorTable.ensureFieldAccessorsInitialized(PositionedContent.class, ItemBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final ItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                // getClass() throws NullPointerException for a null registry before any input is
                // read.
                extensionRegistry.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // Tag 8 = (1 << 3) | 0 is the varint enum and tag 18 = (2 << 3) | 2 is
                            // the length-delimited origin.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // Any enum number is accepted and stored; the presence bit
                                    // makes buildPartial copy it.
                                    this.kind = input.readEnum();
                                    this.bitField |= 1;
                                    break;
                                case 18:
                                    // The first origin seen moves body, or the default Blob, into
                                    // a field builder, so this and later occurrences merge into it
                                    // instead of replacing it.
                                    if (this.bodyBuilder == null) {
                                        Blob blob = this.body;
                                        if (blob == null) {
                                            blob = Blob.DEFAULT_INSTANCE;
                                        }
                                        this.bodyBuilder = new SingleFieldBuilderV3(blob, getParentForChildren(), isClean());
                                        this.body = null;
                                    }
                                    // readMessage merges the bytes into the builder's current
                                    // Blob, so two origin fields in one input combine.
                                    input.readMessage(this.bodyBuilder.getBuilder(), extensionRegistry);
                                    this.bitField |= 2;
                                    break;
                                default:
                                    // Other fields are kept as unknown fields. A false result
                                    // means an end-group tag, which stops parsing.
                                    if (parseUnknownField(input, extensionRegistry, tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // A parse error caused by an IOException is rethrown as that cause.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // onChanged() runs on the failure path too, so a partial parse is handled the same
                        // way as a finished one.
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            } catch (Throwable th) {
                // rethrow lets checked exceptions pass through this method, which declares none.
                throw rethrow(th);
            }
        }

        @Override
        public final ItemBuilder mergeFrom(Message other) {
            if (other instanceof PositionedContent) {
                return mergeItem((PositionedContent) other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final ItemBuilder clone() {
            return super.clone();
        }

        @Override
        public final ItemBuilder addRepeatedField(FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final ItemBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final ItemBuilder setField(FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public final ItemBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Copies from a built message. A nonzero alignment overwrites kind, and a present origin
         * is merged or stored, so values absent from the argument never clear this builder's own.
         */
        public final ItemBuilder mergeItem(PositionedContent positionedContent) {
            if (positionedContent == PositionedContent.DEFAULT_INSTANCE) {
                return this;
            }
            int alignment = positionedContent.alignment_;
            if (alignment != 0) {
                this.kind = alignment;
                this.bitField |= 1;
                onChanged();
            }
            if (positionedContent.origin_ != null) {
                Blob blob = positionedContent.getOrigin();
                // With a field builder already present, the incoming Blob is merged into it.
                if (this.bodyBuilder != null) {
                    this.bodyBuilder.mergeFrom(blob);
                } else if ((this.bitField & 2) != 0 && this.body != null && this.body != Blob.DEFAULT_INSTANCE) {
                    // An earlier body is set: merge into it through a field builder
                    this.bitField |= 2;
                    onChanged();
                    this.bodyBuilder = new SingleFieldBuilderV3(this.body, getParentForChildren(), isClean());
                    this.body = null;
                    ((ImageBuilder) this.bodyBuilder.getBuilder()).mergeImage(blob);
                } else {
                    // With no earlier body to merge with, the incoming Blob is kept by reference.
                    this.body = blob;
                }
                this.bitField |= 2;
                onChanged();
            }
            // Unknown fields from the source are merged after the known fields.
            super.mergeUnknownFields(positionedContent.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final PositionedContent build() {
            PositionedContent e = buildPartial();
            if (e.isInitialized()) {
                return e;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(e);
        }

        @Override
        public final PositionedContent buildPartial() {
            PositionedContent positionedContent = new PositionedContent(this);
            // A zero mask skips all copying, so alignment_ stays 0 and origin_ stays null.
            int i = this.bitField;
            if (i != 0) {
                if ((i & 1) != 0) {
                    positionedContent.alignment_ = this.kind;
                }
                if ((i & 2) != 0) {
                    // When a field builder exists, it holds the current origin and is built;
                    // otherwise body is used directly.
                    if (this.bodyBuilder == null) {
                        positionedContent.origin_ = this.body;
                    } else {
                        positionedContent.origin_ = (Blob) this.bodyBuilder.build();
                    }
                }
            }
            onBuilt();
            return positionedContent;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return PositionedContent.DEFAULT_INSTANCE;
        }

        // Rethrows checked exceptions from the parser without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
