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
 * Message holding an optional body (field 1) and an optional header (field 2), plus the unknown
 * fields kept in unknownFields. An absent field is null, and the getters then return the default instance.
 */
public final class DocumentContent extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final DocumentContent DEFAULT_INSTANCE = new DocumentContent();
    public static final DocumentContentParser PARSER = new DocumentContentParser();
    public Metadata header;
    public Blob body;
    public byte memoizedIsInitialized;

    public DocumentContent() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public DocumentContent(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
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
        byte b = this.memoizedIsInitialized;
        // The value -1 means not yet checked. No field here can fail the check, so the first call
        // caches 1 and every call returns true.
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
        return DocumentContentProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(DocumentContent.class, SessionBuilder.class);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DocumentContent)) {
            return super.equals(obj);
        }
        boolean z;
        boolean z2;
        boolean z3;
        DocumentContent documentContent = (DocumentContent) obj;
        // Presence must match before values are compared, so an absent body never equals a default
        // body that was set explicitly.
        if ((this.body != null) != (documentContent.body != null)) {
            z = false;
        } else if (this.body == null || getBody().equals(documentContent.getBody())) {
            z = true;
        } else {
            z = false;
        }
        if ((this.header != null) != (documentContent.header != null)) {
            z2 = false;
        } else if (this.header == null || getHeader().equals(documentContent.getHeader())) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (this.unknownFields.equals(documentContent.unknownFields)) {
            z3 = true;
        } else {
            z3 = false;
        }
        return z && z2 && z3;
    }

    @Override
    public final int hashCode() {
        // A cached 0 counts as not computed, so a hash that really is 0 is recomputed on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hash = DocumentContentProto.DESCRIPTOR.hashCode() + 779;
        if (this.body != null) {
            hash = HashUtil.combineHash(hash, 37, 1, 53) + getBody().hashCode();
        }
        if (this.header != null) {
            hash = HashUtil.combineHash(hash, 37, 2, 53) + getHeader().hashCode();
        }
        hash = this.unknownFields.hashCode() + (hash * 29);
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        return new SessionBuilder(parent);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final SessionBuilder toBuilder() {
        // The default instance needs no merge, so it gets an empty builder.
        if (this == DEFAULT_INSTANCE) {
            return new SessionBuilder();
        }
        return new SessionBuilder().mergeSession(this);
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new DocumentContent();
    }

    public final Blob getBody() {
        if (this.body == null) {
            return Blob.DEFAULT_INSTANCE;
        }
        return this.body;
    }

    public final Metadata getHeader() {
        if (this.header == null) {
            return Metadata.DEFAULT_INSTANCE;
        }
        return this.header;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (this.body != null) {
            output.writeMessage(1, getBody());
        }
        if (this.header != null) {
            output.writeMessage(2, getHeader());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // The size is cached after the first call and never refreshed, so body and header must not
        // change after that call.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.body != null) {
            i = CodedOutputStream.computeMessageSize(1, getBody()) + 0;
        }
        if (this.header != null) {
            i += CodedOutputStream.computeMessageSize(2, getHeader());
        }
        i = this.unknownFields.getSerializedSize() + i;
        this.memoizedSize = i;
        return i;
    }

    public static final class SessionBuilder
    extends GeneratedMessageV3.Builder<SessionBuilder>
    implements MessageOrBuilder {
        public SingleFieldBuilderV3 metadataBuilder;
        public Blob token;
        public SingleFieldBuilderV3 tokenBuilder;
        public Metadata metadata;
        public int bitField0;

        public SessionBuilder() {
        }

        public SessionBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public final SessionBuilder mergeFrom(Message other) {
            if (other instanceof DocumentContent) {
                return this.mergeSession((DocumentContent)other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DocumentContent.DEFAULT_INSTANCE;
        }

        @Override
        public final SessionBuilder clone() {
            return super.clone();
        }

        @Override
        public final SessionBuilder addRepeatedField(FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return DocumentContentProto.DESCRIPTOR;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DocumentContentProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(DocumentContent.class, SessionBuilder.class);
        }

        @Override
        public final SessionBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final SessionBuilder setField(FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public final SessionBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final DocumentContent build() {
            DocumentContent documentContent = this.buildPartial();
            if (documentContent.isInitialized()) {
                return documentContent;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(documentContent);
        }

        @Override
        public final DocumentContent buildPartial() {
            DocumentContent documentContent = new DocumentContent(this);
            int bits = this.bitField0;
            if (bits != 0) {
                if ((bits & 1) != 0) {
                    documentContent.body = this.tokenBuilder == null ? this.token : (Blob)this.tokenBuilder.build();
                }
                if ((bits & 2) != 0) {
                    documentContent.header = this.metadataBuilder == null ? this.metadata : (Metadata)this.metadataBuilder.build();
                }
            }
            this.onBuilt();
            return documentContent;
        }

        public final SessionBuilder mergeSession(DocumentContent documentContent) {
            if (documentContent == DocumentContent.DEFAULT_INSTANCE) {
                return this;
            }
            if (documentContent.body != null) {
                Blob blob = documentContent.getBody();
                SingleFieldBuilderV3 builder = this.tokenBuilder;
                if (builder == null) {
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
                    builder.mergeFrom(blob);
                }
                this.bitField0 |= 1;
                this.onChanged();
            }
            if (documentContent.header != null) {
                Metadata metadataMessage = documentContent.getHeader();
                SingleFieldBuilderV3 builder = this.metadataBuilder;
                if (builder == null) {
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
                    builder.mergeFrom(metadataMessage);
                }
                this.bitField0 |= 2;
                this.onChanged();
            }
            super.mergeUnknownFields(documentContent.getUnknownFields());
            this.onChanged();
            return this;
        }

        @Override
        public final SessionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            if (registry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 10) {
                        // Field 1: token
                        if (this.tokenBuilder == null) {
                            Blob current = this.token != null ? this.token : Blob.DEFAULT_INSTANCE;
                            this.tokenBuilder = new SingleFieldBuilderV3<>(current, this.getParentForChildren(), this.isClean());
                            this.token = null;
                        }
                        input.readMessage(this.tokenBuilder.getBuilder(), registry);
                        this.bitField0 |= 1;
                    } else if (tag == 18) {
                        // Field 2: metadata
                        if (this.metadataBuilder == null) {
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
                throw ex.unwrapIOException();
            }
            finally {
                this.onChanged();
            }
            return this;
        }

        public final SessionBuilder setToken(Blob blob) {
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

        public final SessionBuilder setMetadata(Metadata metadataMessage) {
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
