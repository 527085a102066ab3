/*
 * Holds a protobuf message with two optional sub-messages, a `Blob` in field 1 and a `Metadata` in
 * field 2, plus unknown fields, and serializes, compares and hashes them. `SessionInfoBuilder`
 * gathers the two values, which it calls token and metadata, from wire bytes, from another message
 * through `mergeInfo`, or from `setToken` and `setMetadata`. `buildPartial` then copies into a new
 * message each field whose `bitField0` bit is set. A builder field lives either as a plain message
 * or, once merging needs it, inside a `SingleFieldBuilderV3`. The message caches its serialized
 * size and hash after first use.
 */
package app.content;

import app.content.Blob.ImageBuilder;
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Message with two sub-messages, header (field 1) and payload (field 2). A null field means
 * absent.
 */
public final class FaceContent extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared empty message; `toBuilder` and `mergeInfo` compare against it by identity.
     */
    public static final FaceContent defaultInstance = new FaceContent();
    public static final FaceParser parser = new FaceParser();

    public Metadata payload;
    public Blob header;
    /**
     * -1 means not yet checked, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Leaves both fields null; `buildPartial` fills them in from the set bits right after this
     * call.
     */
    public FaceContent(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public FaceContent() {
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective accessors to this message class and its builder class on first use.
        return FaceContentProto.fieldAccessorTable.ensureFieldAccessorsInitialized(FaceContent.class, SessionInfoBuilder.class);
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    public final Blob getHeader() {
        // Never returns null, because an absent header reads as Blob.DEFAULT_INSTANCE. Test header
        // == null, not this getter, for presence.
        return this.header == null ? Blob.DEFAULT_INSTANCE : this.header;
    }

    public final Metadata getPayload() {
        // An absent payload reads as `Metadata.DEFAULT_INSTANCE`, so test `payload == null` for
        // presence.
        return this.payload == null ? Metadata.DEFAULT_INSTANCE : this.payload;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is checked, so the first call caches 1.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Written whenever present, even if equal to the default instance, unlike the emptiness
        // test in Envelope.
        if (this.header != null) {
            // Header goes out under tag 10 (field 1, length-delimited) and payload under tag 18
            // (field 2).
            output.writeMessage(1, this.getHeader());
        }
        if (this.payload != null) {
            output.writeMessage(2, this.getPayload());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed, and it is cached in d after the first call.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.header != null) {
            // Each term includes the tag, the length prefix and the sub-message body.
            size += CodedOutputStream.computeMessageSize(1, this.getHeader());
        }
        if (this.payload != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getPayload());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FaceContent)) {
            return super.equals(obj);
        }
        FaceContent other = (FaceContent) obj;

        // Presence is compared first, so an absent header differs from one set to the default.
        if ((this.header != null) != (other.header != null)) return false;
        if (this.header != null) {
            // Values are compared only once both sides are known to be present.
            if (!this.getHeader().equals(other.getHeader())) return false;
        }
        if ((this.payload != null) != (other.payload != null)) return false;
        if (this.payload != null) {
            if (!this.getPayload().equals(other.getPayload())) return false;
        }
        // Unknown fields take part, so otherwise equal messages with different unknown data are
        // unequal.
        if (!this.unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // The default instance's `toBuilder` yields a fresh empty builder.
        return defaultInstance.toBuilder();
    }

    @Override
    public final int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }

        int hash = 41;
        // Seed is 19 * 41 + descriptorHash, using the same descriptor that the builder's
        // `getDescriptorForType` returns.
        hash = (19 * hash) + FaceContentProto.imageDescriptor.hashCode();
        // Only present fields contribute, matching equals, so equal messages hash equal.
        if (this.header != null) {
            hash = HashUtil.combineHash(hash, 37, 1, 53) + this.getHeader().hashCode();
        }
        if (this.payload != null) {
            hash = HashUtil.combineHash(hash, 37, 2, 53) + this.getPayload().hashCode();
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        // A hash of exactly 0 looks uncached and is recomputed on each call.
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent builderParent) {
        // A parented builder reports its changes to the enclosing builder.
        return new SessionInfoBuilder(builderParent);
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new FaceContent();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final SessionInfoBuilder toBuilder() {
        // The default instance needs no merge, so it gets a plain new builder.
        return (this == defaultInstance) ? new SessionInfoBuilder() : new SessionInfoBuilder().mergeInfo(this);
    }

    /**
     * Keeps field 1 as `token` or `tokenBuilder`, and field 2 as `metadata` or `metadataBuilder`.
     * When a nested builder is created, the plain field is set to null.
     */
    public static final class SessionInfoBuilder
    extends GeneratedMessageV3.Builder<SessionInfoBuilder>
    implements MessageOrBuilder {
        public SingleFieldBuilderV3 metadataBuilder;
        public Blob token;
        public SingleFieldBuilderV3 tokenBuilder;
        public Metadata metadata;
        /**
         * Bit value 1 marks the token (header) as set and bit value 2 marks the metadata (payload)
         * as set; `buildPartial` copies only the marked fields.
         */
        public int bitField0;

        public SessionInfoBuilder() {
        }

        public SessionInfoBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public final SessionInfoBuilder mergeFrom(Message other) {
            // Same-type messages take the direct field merge; others go through the reflective
            // superclass merge.
            if (other instanceof FaceContent) {
                return this.mergeInfo((FaceContent)other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so the builder always reports itself initialized.
            return true;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return FaceContent.defaultInstance;
        }

        @Override
        public final SessionInfoBuilder clone() {
            return super.clone();
        }

        @Override
        public final SessionInfoBuilder addRepeatedField(FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return FaceContentProto.imageDescriptor;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FaceContentProto.fieldAccessorTable.ensureFieldAccessorsInitialized(FaceContent.class, SessionInfoBuilder.class);
        }

        @Override
        public final SessionInfoBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final SessionInfoBuilder setField(FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public final SessionInfoBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final FaceContent build() {
            // A fresh result's `isInitialized` returns true, so the exception is not reached in
            // the shown code.
            FaceContent faceContent = this.buildPartial();
            if (faceContent.isInitialized()) {
                return faceContent;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(faceContent);
        }

        @Override
        public final FaceContent buildPartial() {
            FaceContent faceContent = new FaceContent(this);
            // With no bit set, both fields stay null and the message is empty apart from unknown
            // fields.
            int bits = this.bitField0;
            if (bits != 0) {
                if ((bits & 1) != 0) {
                    // Takes the nested builder's build when one exists, otherwise the plain value.
                    faceContent.header = this.tokenBuilder == null ? this.token : (Blob)this.tokenBuilder.build();
                }
                if ((bits & 2) != 0) {
                    faceContent.payload = this.metadataBuilder == null ? this.metadata : (Metadata)this.metadataBuilder.build();
                }
            }
            this.onBuilt();
            return faceContent;
        }

        public final SessionInfoBuilder mergeInfo(FaceContent faceContent) {
            // Merging the default instance changes nothing.
            if (faceContent == FaceContent.defaultInstance) {
                return this;
            }
            if (faceContent.header != null) {
                Blob blob = faceContent.getHeader();
                SingleFieldBuilderV3 builder = this.tokenBuilder;
                if (builder == null) {
                    // Merges only into an existing non-default token; otherwise the incoming value
                    // replaces it. With token T1 set and bit 1 on, merging T2 seeds a nested
                    // builder from T1 and merges T2 into it.
                    if ((this.bitField0 & 1) != 0 && this.token != null && this.token != Blob.DEFAULT_INSTANCE) {
                        // Merge into the existing value through a nested builder
                        this.bitField0 |= 1;
                        this.onChanged();
                        if (this.tokenBuilder == null) {
                            Blob current = this.token != null ? this.token : Blob.DEFAULT_INSTANCE;
                            this.tokenBuilder = new SingleFieldBuilderV3<>(current, this.getParentForChildren(), this.isClean());
                            this.token = null;
                        }
                        ((ImageBuilder)this.tokenBuilder.getBuilder()).mergeImage(blob);
                    } else {
                        this.token = blob;
                    }
                } else {
                    // Once a nested builder exists, merging goes through it, so parent builders
                    // are notified.
                    builder.mergeFrom(blob);
                }
                // Bit 1 is set on every path, since the other message had a header.
                this.bitField0 |= 1;
                this.onChanged();
            }
            if (faceContent.payload != null) {
                Metadata metadataMessage = faceContent.getPayload();
                SingleFieldBuilderV3 builder = this.metadataBuilder;
                if (builder == null) {
                    // Same rule for the payload: merge into an existing non-default value, replace
                    // otherwise.
                    if ((this.bitField0 & 2) != 0 && this.metadata != null && this.metadata != Metadata.DEFAULT_INSTANCE) {
                        // Merge into the existing value through a nested builder
                        this.bitField0 |= 2;
                        this.onChanged();
                        if (this.metadataBuilder == null) {
                            Metadata current = this.metadata != null ? this.metadata : Metadata.DEFAULT_INSTANCE;
                            this.metadataBuilder = new SingleFieldBuilderV3<>(current, this.getParentForChildren(), this.isClean());
                            this.metadata = null;
                        }
                        ((MetadataBuilder)this.metadataBuilder.getBuilder()).mergeHeader(metadataMessage);
                    } else {
                        this.metadata = metadataMessage;
                    }
                } else {
                    // An existing nested builder merges the incoming payload in place.
                    builder.mergeFrom(metadataMessage);
                }
                this.bitField0 |= 2;
                this.onChanged();
            }
            // Unknown fields from the other message are merged in after both known fields.
            super.mergeUnknownFields(faceContent.getUnknownFields());
            this.onChanged();
            return this;
        }

        public final SessionInfoBuilder setToken(Blob blob) {
            // Replaces the whole token without merging, unlike `mergeInfo`. It writes through the
            // nested builder when one exists so the value stays in one place.
            SingleFieldBuilderV3 builder = this.tokenBuilder;
            if (builder == null) {
                this.token = blob;
            } else {
                builder.setMessage(blob);
            }
            this.bitField0 |= 1;
            this.onChanged();
            return this;
        }

        @Override
        public final SessionInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            // A null registry is rejected before any byte is read.
            if (registry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Tag 10 is field 1 and tag 18 is field 2. Repeated occurrences of either
                    // merge into the same nested builder rather than replacing it.
                    int tag = input.readTag();
                    if (tag == 10) {
                        // Field 1: token
                        if (this.tokenBuilder == null) {
                            // The plain token, or the default, seeds the nested builder, and the
                            // plain field is then cleared.
                            Blob current = this.token != null ? this.token : Blob.DEFAULT_INSTANCE;
                            this.tokenBuilder = new SingleFieldBuilderV3<>(current, this.getParentForChildren(), this.isClean());
                            this.token = null;
                        }
                        input.readMessage(this.tokenBuilder.getBuilder(), registry);
                        this.bitField0 |= 1;
                    } else if (tag == 18) {
                        // Field 2: metadata
                        if (this.metadataBuilder == null) {
                            // The plain metadata, or the default, seeds the nested builder the
                            // same way.
                            Metadata current = this.metadata != null ? this.metadata : Metadata.DEFAULT_INSTANCE;
                            this.metadataBuilder = new SingleFieldBuilderV3<>(current, this.getParentForChildren(), this.isClean());
                            this.metadata = null;
                        }
                        input.readMessage(this.metadataBuilder.getBuilder(), registry);
                        this.bitField0 |= 2;
                    } else if (tag == 0 || !this.parseUnknownField(input, registry, tag)) {
                        // End of input or an end-group tag
                        done = true;
                    }
                }
            }
            catch (InvalidProtocolBufferException ex) {
                // Rethrows the underlying `IOException` when the protobuf exception only wraps
                // one.
                throw ex.unwrapIOException();
            }
            finally {
                // Runs after success and failure alike, so a parent sees any fields merged before
                // an error.
                this.onChanged();
            }
            return this;
        }

        public final SessionInfoBuilder setMetadata(Metadata metadataMessage) {
            // Replaces the metadata outright, through the nested builder if one exists, and marks
            // bit 2.
            SingleFieldBuilderV3 builder = this.metadataBuilder;
            if (builder == null) {
                this.metadata = metadataMessage;
            } else {
                builder.setMessage(metadataMessage);
            }
            this.bitField0 |= 2;
            this.onChanged();
            return this;
        }
    }
}
