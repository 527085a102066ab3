/*
 * A protobuf message describing a content source, with its builder and its wire reader and writer.
 * It holds an enum source type as field 1, an AndroidMetadata message in a oneof as field 3, a
 * name with explicit presence as field 5 and an identifier string as field 6. MetadataBuilder
 * records a bit for each set field, buildPartial copies the marked fields into a new message, and
 * mergeHeader folds a finished message back into a builder. Strings are kept as Object so they can
 * hold either a String or a ByteString, and equals, hashCode and mergeHeader decode ByteStrings
 * and store the String back in place. The hash and the serialized size are each computed once and
 * cached.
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Metadata extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance; toBuilder and mergeHeader check for it by identity and skip the copy.
     */
    public static final Metadata DEFAULT_INSTANCE;
    public static final MetadataParser PARSER;

    static {
        DEFAULT_INSTANCE = new Metadata();
        PARSER = new MetadataParser();
    }

    /**
     * Presence bits of the built message; only the value 1, which marks the name, is used.
     */
    public int bitField0_;
    /**
     * Volatile because equals and hashCode may swap a ByteString for its decoded String in place.
     */
    public volatile Object name_;
    public volatile Object identifier_;
    /**
     * Holds the AndroidMetadata when oneofCase is 3; equals, hashCode, getSerializedSize and
     * writeTo read it only in that case.
     */
    public Object oneofValue;

    /**
     * 3 when the AndroidMetadata is set, 0 when nothing is set.
     */
    public int oneofCase;
    /**
     * Raw enum number from readEnum, so numbers with no Platform constant are kept as read.
     */
    public int sourceType_;
    /**
     * Tri-state cache: -1 not computed yet, 1 initialized.
     */
    public byte memoizedIsInitialized;

    public Metadata() {
        this.oneofCase = 0;
        this.sourceType_ = 0;
        this.name_ = "";
        this.identifier_ = "";
        this.memoizedIsInitialized = (byte) -1;
    }

    public Metadata(
            GeneratedMessageV3.Builder builder
    ) {
        // Starts from the defaults; buildPartial then overwrites whatever fields the builder
        // marked.
        super(builder);
        this.oneofCase = 0;
        this.sourceType_ = 0;
        this.name_ = "";
        this.identifier_ = "";
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call caches 1 and every later call returns true.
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
        return MetadataProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Metadata.class, MetadataBuilder.class);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Metadata)) {
            // Objects of another type are left to protobuf's generic equality.
            return super.equals(obj);
        } else {
            Metadata other = (Metadata) obj;
            // Fields are compared in order: type, name presence and value, identifier, oneof case,
            // the AndroidMetadata and then unknown fields; the first mismatch returns false.
            if (this.sourceType_ != other.sourceType_) {
                return false;
            }
            // A name that is present but empty is not equal to an absent name, because presence is
            // compared first.
            int hasName = this.bitField0_ & 1;
            if ((hasName != 0) != ((other.bitField0_ & 1) != 0)) {
                return false;
            }
            if (hasName != 0) {
                Object nameRef = this.name_;
                String name;
                if (nameRef instanceof String) {
                    name = (String) nameRef;
                } else {
                    // Storing the decoded String back means later reads skip the UTF-8 decode; the
                    // other message's field is rewritten the same way below.
                    name = ((ByteString) nameRef).toStringUtf8();
                    this.name_ = name;
                }
                Object otherNameRef = other.name_;
                String otherName;
                if (otherNameRef instanceof String) {
                    otherName = (String) otherNameRef;
                } else {
                    otherName = ((ByteString) otherNameRef).toStringUtf8();
                    other.name_ = otherName;
                }
                if (!name.equals(otherName)) {
                    return false;
                }
            }
            // The identifier has no presence bit and is always compared, so an empty identifier
            // equals one that was never set.
            Object identifierRef = this.identifier_;
            String identifier;
            if (identifierRef instanceof String) {
                identifier = (String) identifierRef;
            } else {
                identifier = ((ByteString) identifierRef).toStringUtf8();
                this.identifier_ = identifier;
            }
            Object otherIdentifierRef = other.identifier_;
            String otherIdentifier;
            if (otherIdentifierRef instanceof String) {
                otherIdentifier = (String) otherIdentifierRef;
            } else {
                otherIdentifier = ((ByteString) otherIdentifierRef).toStringUtf8();
                other.identifier_ = otherIdentifier;
            }
            if (!identifier.equals(otherIdentifier)) {
                return false;
            }
            // Comparable oneof case numbers: 2 when unset, 1 for the image record, 0 otherwise.
            int caseNumber = this.oneofCase != 0 ? (this.oneofCase != 3 ? 0 : 1) : 2;
            int otherCaseNumber = other.oneofCase != 0 ? (other.oneofCase != 3 ? 0 : 1) : 2;
            if (!IntMath.isEqual(caseNumber, otherCaseNumber)) {
                return false;
            }
            // The AndroidMetadata is compared only when this side holds it; the case check above
            // has already made sure the other side holds it too.
            if (this.oneofCase == 3 && !((AndroidMetadata) this.oneofValue).equals(
                    other.oneofCase == 3 ? (AndroidMetadata) other.oneofValue : AndroidMetadata.DEFAULT_INSTANCE)) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means not computed yet, so a real hash of 0 is recomputed on each
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779;
            hash += MetadataProto.descriptor.hashCode();
            // Each field enters through HashUtil.combineHash with its field number: 1 for type, 5
            // for name, 6 for identifier and 3 for the AndroidMetadata. Type is always included,
            // even at its default.
            hash = HashUtil.combineHash(hash, 37, 1, 53) + this.sourceType_;
            // The name joins the hash only when it is present, which matches how equals treats it.
            if ((this.bitField0_ & 1) != 0) {
                hash = HashUtil.combineHash(hash, 37, 5, 53);
                Object nameRef = this.name_;
                String name;
                if (nameRef instanceof String) {
                    name = (String) nameRef;
                } else {
                    name = ((ByteString) nameRef).toStringUtf8();
                    this.name_ = name;
                }
                hash = hash + name.hashCode();
            }

            // The identifier is always hashed, just as equals always compares it.
            hash = HashUtil.combineHash(hash, 37, 6, 53);
            Object identifierRef = this.identifier_;
            String identifier;
            if (identifierRef instanceof String) {
                identifier = (String) identifierRef;
            } else {
                identifier = ((ByteString) identifierRef).toStringUtf8();
                this.identifier_ = identifier;
            }
            hash = hash + identifier.hashCode();
            // The AndroidMetadata joins the hash only in case 3.
            if (this.oneofCase == 3) {
                hash = HashUtil.combineHash(hash, 37, 3, 53);
                hash = hash + ((AndroidMetadata) this.oneofValue).hashCode();
            }

            // The result is cached in memoizedHashCode before it is returned.
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        return new MetadataBuilder(parent);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not computed; after the first call the cached total is returned.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Type is left out when it equals Platform.WEB's number, and writeTo skips the same
            // case, so the computed size matches the bytes written.
            if (this.sourceType_ != Platform.WEB.getNumber()) {
                size = size + CodedOutputStream.computeEnumSize(1, this.sourceType_);
            }

            if (this.oneofCase == 3) {
                size = size + CodedOutputStream.computeMessageSize(3, (AndroidMetadata) this.oneofValue);
            }

            if ((this.bitField0_ & 1) != 0) {
                // The name is counted whenever its presence bit is set, even if it is empty. For
                // example, an empty name costs 2 bytes: the tag 42 and a length of 0.
                size += GeneratedMessageV3.computeStringSize(5, this.name_);
            }

            // The identifier is counted only when it is non-empty. For example, a 5-byte
            // identifier costs 1 tag byte, 1 length byte and 5 data bytes, 7 in all.
            if (!GeneratedMessageV3.isStringEmpty(this.identifier_)) {
                size += GeneratedMessageV3.computeStringSize(6, this.identifier_);
            }

            size = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new Metadata();
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final MetadataBuilder toBuilder() {
        // The default instance gets a fresh builder, and any other message is copied in through
        // mergeHeader.
        return this == DEFAULT_INSTANCE ? new MetadataBuilder() : (new MetadataBuilder()).mergeHeader(this);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in the order 1, 3, 5, 6 and then unknown fields, under the same
        // conditions getSerializedSize uses.
        if (this.sourceType_ != Platform.WEB.getNumber()) {
            output.writeEnum(1, this.sourceType_);
        }

        if (this.oneofCase == 3) {
            output.writeMessage(3, (AndroidMetadata) this.oneofValue);
        }

        if ((this.bitField0_ & 1) != 0) {
            GeneratedMessageV3.writeString(output, 5, this.name_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.identifier_)) {
            GeneratedMessageV3.writeString(output, 6, this.identifier_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Builder for Metadata. bitField bits 1, 2 and 4 mark type, name and identifier as set.
     * oneofCase 3 means the image content is set, and 0 means no content.
     */
    public static final class MetadataBuilder extends GeneratedMessageV3.Builder<MetadataBuilder> implements MessageOrBuilder {
        /**
         * Once created, this holds the AndroidMetadata instead of header; buildPartial then takes
         * the value from it.
         */
        public SingleFieldBuilderV3 headerBuilder;
        /**
         * Holds the AndroidMetadata directly while headerBuilder is null;
         * internalGetImageFieldBuilder passes it to the field builder and clears it.
         */
        public AndroidMetadata header;
        public int bitField;
        public int oneofCase;
        /**
         * Raw enum number, copied into sourceType_ only when bit 1 is set.
         */
        public int type;
        /**
         * name and identifier may hold a String or whatever input.readStringRequireUtf8() returns, and they are passed to
         * the message unchanged.
         */
        public Object name;
        public Object identifier;

        public MetadataBuilder() {
            // The defaults match a fresh Metadata, so an untouched builder builds a message whose
            // fields equal the defaults.
            this.name = "";
            this.oneofCase = 0;
            this.type = 0;
            this.identifier = "";
        }

        public MetadataBuilder(BuilderParent parent) {
            super(parent);
            this.name = "";
            this.oneofCase = 0;
            this.type = 0;
            this.identifier = "";
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return MetadataProto.descriptor;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MetadataProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Metadata.class, MetadataBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public final void setAndroidPlatform() {
            Platform platform = Platform.ANDROID;
            // Marks the type present and stores the ANDROID enum number.
            this.bitField |= 1;
            this.type = platform.getNumber();
            onChanged();
        }

        public final void setPlatformName(String str) {
            // Marks the name present, so it is serialized even when str is empty.
            this.name = str;
            this.bitField |= 2;
            onChanged();
        }

        public final void setImage(AndroidMetadata androidMetadata) {
            // Presence of the image is tracked only by oneofCase, never by bitField.
            if (this.headerBuilder == null) {
                // Without a field builder the AndroidMetadata is stored directly; otherwise the
                // field builder takes it.
                this.header = androidMetadata;
                onChanged();
            } else {
                this.headerBuilder.setMessage(androidMetadata);
            }
            this.oneofCase = 3;
        }

        public final void setVersionIdentifier() {
            // Stores a fixed identifier string and marks it present for buildPartial.
            this.identifier = "8.2.0";
            this.bitField |= 4;
            onChanged();
        }

        @Override
        public final MetadataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            try {
                // Throws NullPointerException on a null registry before any input is read.
                extensionRegistry.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // Each tag combines field number and wire type: 8 is field 1 as a
                            // varint, 26 is field 3 as a message, 42 is field 5 and 50 is field 6
                            // as strings, and 0 marks the end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.type = input.readEnum();
                                    this.bitField |= 1;
                                    break;
                                case 26:
                                    // Image entries go through the field builder, so repeated entries
                                    // in the input merge into one record.
                                    input.readMessage(internalGetImageFieldBuilder().getBuilder(), extensionRegistry);
                                    this.oneofCase = 3;
                                    break;
                                case 42:
                                    // readStringRequireUtf8 throws on invalid UTF-8, which ends
                                    // the parse with an exception.
                                    this.name = input.readStringRequireUtf8();
                                    this.bitField |= 2;
                                    break;
                                case 50:
                                    this.identifier = input.readStringRequireUtf8();
                                    this.bitField |= 4;
                                    break;
                                default:
                                    // Other tags are kept as unknown fields; a false return ends
                                    // the loop.
                                    if (parseUnknownField(input, extensionRegistry, tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // If the protobuf exception wraps an IOException, that IOException is
                            // thrown instead.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // Fields parsed before the failure stay in the builder, and onChanged
                        // still runs before the error propagates.
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            } catch (Throwable th) {
                // rethrow lets the checked exception through unchanged.
                throw rethrow(th);
            }
        }

        public final SingleFieldBuilderV3 internalGetImageFieldBuilder() {
            if (this.headerBuilder == null) {
                // If another case was active, the builder starts from the default record rather than a
                // stale value. Calling this always switches the case to image, even when the caller
                // only reads.
                if (this.oneofCase != 3) {
                    this.header = AndroidMetadata.DEFAULT_INSTANCE;
                }
                // The field builder takes over the current AndroidMetadata. header is cleared so
                // that buildPartial reads the value from the field builder.
                this.headerBuilder = new SingleFieldBuilderV3(this.header, getParentForChildren(), isClean());
                this.header = null;
            }
            this.oneofCase = 3;
            onChanged();
            return this.headerBuilder;
        }

        @Override
        public final MetadataBuilder mergeFrom(Message other) {
            if (other instanceof Metadata) {
                // A Metadata message merges field by field through mergeHeader, and any other
                // message goes through the base class's reflective merge.
                return mergeHeader((Metadata) other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final MetadataBuilder clone() {
            return super.clone();
        }

        @Override
        public final MetadataBuilder addRepeatedField(FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final MetadataBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final MetadataBuilder setField(FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public final MetadataBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final MetadataBuilder mergeHeader(Metadata metadataMessage) {
            // Merging the default instance changes nothing and skips onChanged.
            if (metadataMessage == Metadata.DEFAULT_INSTANCE) {
                return this;
            }
            int otherType = metadataMessage.sourceType_;
            // A type of 0 counts as unset, so it never overwrites the current type.
            if (otherType != 0) {
                this.type = otherType;
                this.bitField |= 1;
                onChanged();
            }
            // name is copied whenever the other message marks it present, even when it is empty.
            if ((metadataMessage.bitField0_ & 1) != 0) {
                this.name = metadataMessage.name_;
                this.bitField |= 2;
                onChanged();
            }
            Object otherIdentifier = metadataMessage.identifier_;
            String identifierText;
            // A non-String identifier is converted with toStringUtf8() and written back into the other message,
            // so later reads find a String there.
            if (otherIdentifier instanceof String) {
                identifierText = (String) otherIdentifier;
            } else {
                identifierText = ((ByteString) otherIdentifier).toStringUtf8();
                metadataMessage.identifier_ = identifierText;
            }
            // An empty identifier counts as unset and is not copied.
            if (!identifierText.isEmpty()) {
                // After the step above the other message's field holds a String, so that String is
                // what gets copied.
                this.identifier = metadataMessage.identifier_;
                this.bitField |= 4;
                onChanged();
            }
            // Map the other message's oneof case number (3 = image, 0 = not set) to its case value
            int caseNumber = metadataMessage.oneofCase;
            int contentCase = 1;
            if (caseNumber != 0) {
                if (caseNumber != 3) {
                    contentCase = 0;
                }
            } else {
                contentCase = 2;
            }
            // The AndroidMetadata is merged only when IntMath.decrement(contentCase) returns 0.
            if (IntMath.decrement(contentCase) == 0) {
                AndroidMetadata androidMetadata;
                if (metadataMessage.oneofCase == 3) {
                    androidMetadata = (AndroidMetadata) metadataMessage.oneofValue;
                } else {
                    androidMetadata = AndroidMetadata.DEFAULT_INSTANCE;
                }
                if (this.headerBuilder == null) {
                    // An image that is already set and not the default is combined with the incoming
                    // one. A fresh record builder merges the current record first and the incoming
                    // record second.
                    if (this.oneofCase == 3 && this.header != AndroidMetadata.DEFAULT_INSTANCE) {
                        androidMetadata = AndroidMetadata.DEFAULT_INSTANCE.toBuilder().mergeRecord(this.header).mergeRecord(androidMetadata).buildPartial();
                    }
                    this.header = androidMetadata;
                    onChanged();
                } else if (this.oneofCase == 3) {
                    this.headerBuilder.mergeFrom(androidMetadata);
                } else {
                    this.headerBuilder.setMessage(androidMetadata);
                }
                // After any of these paths the oneof case is the AndroidMetadata.
                this.oneofCase = 3;
            }
            // Unknown fields from the other message are merged after the known ones.
            super.mergeUnknownFields(metadataMessage.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final Metadata build() {
            // The check relies on isInitialized, which for this type caches and returns true.
            Metadata e = buildPartial();
            if (e.isInitialized()) {
                return e;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(e);
        }

        @Override
        public final Metadata buildPartial() {
            // The new message starts from the defaults, and only fields whose bit is set overwrite
            // them.
            Metadata metadataMessage = new Metadata(this);
            int i = this.bitField;
            if (i != 0) {
                if ((i & 1) != 0) {
                    metadataMessage.sourceType_ = this.type;
                }
                // Only name gets a presence bit (bit 1 of bitField0). mergeHeader infers the presence
                // of type and identifier from non-default values.
                int i2 = 0;
                if ((i & 2) != 0) {
                    i2 = 1;
                    metadataMessage.name_ = this.name;
                }
                if ((i & 4) != 0) {
                    metadataMessage.identifier_ = this.identifier;
                }
                metadataMessage.bitField0_ |= i2;
            }
            // The case is copied as it is; with case 0, header is still null, so oneofValue is
            // null and no reader touches it.
            metadataMessage.oneofCase = this.oneofCase;
            // content takes header first. It is replaced by the built value only when the image case
            // is active and a field builder holds it.
            metadataMessage.oneofValue = this.header;
            if (this.oneofCase == 3 && this.headerBuilder != null) {
                metadataMessage.oneofValue = this.headerBuilder.build();
            }
            // onBuilt runs after the message is assembled.
            onBuilt();
            return metadataMessage;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Metadata.DEFAULT_INSTANCE;
        }

        // Rethrows checked exceptions from the parser without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
