/*
 * Holds a message whose content is one of five sub-messages, with protobuf wire encoding,
 * equality, hashing and a builder. A case number and a single value slot track the content.
 * Parsing runs through OneofMessageBuilder.mergeFrom, which maps each wire tag to a case and
 * passes the decoded message to mergeValue. buildPartial then copies the case and the value into a
 * new ContentOneof. Size, hash and initialization results are cached in memoized fields, so
 * changing valueCase or value_ after the first such call leaves stale cached answers. Reflection
 * goes through the descriptor and accessor table in ContentDescriptors.
 */
package app.content;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ContentOneof extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final ContentOneof DEFAULT_INSTANCE;
    public static final RequestParser PARSER;

    static {
        DEFAULT_INSTANCE = new ContentOneof();
        PARSER = new RequestParser();
    }

    /**
     * Field number of the content held, from 1 to 5, or 0 when none is held. It chooses the cast
     * that is applied to value_ everywhere.
     */
    public int valueCase;
    /**
     * Content message for valueCase. Its class must match the case, or the casts in equals,
     * hashCode, getSerializedSize and writeTo throw ClassCastException.
     */
    public Object value_;
    /**
     * -1 means not yet checked and 1 means initialized. isInitialized caches its answer here.
     */
    public byte memoizedIsInitialized;

    public ContentOneof() {
        this.valueCase = 0;
        this.memoizedIsInitialized = (byte) -1;
    }

    public ContentOneof(
            GeneratedMessageV3.Builder builder
    ) {
        // The superclass constructor takes over the builder's unknown fields; buildPartial fills
        // in the case and the value afterwards.
        super(builder);
        this.valueCase = 0;
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked: an unset cache becomes 1 and the method answers true.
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
        // On first use, binds the shared accessor table to this class and its builder, so that
        // reflective get and set calls work.
        return ContentDescriptors.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(ContentOneof.class, OneofMessageBuilder.class);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ContentOneof)) {
            // Objects of another message type fall back to the superclass comparison.
            return super.equals(obj);
        } else {
            ContentOneof other = (ContentOneof) obj;
            // Cases are compared first as the numbers from getValueCaseNumber, so two messages
            // holding different kinds of content are unequal before any value is read.
            if (!IntMath.isEqual(this.getValueCaseNumber(), other.getValueCaseNumber())) {
                return false;
            } else {
                // With equal cases the same-typed values are compared. Case 0 matches no branch,
                // so for two empty messages only the unknown fields decide.
                switch (this.valueCase) {
                    case 1:
                        if (!((DocumentContent) this.value_).equals(
                                other.valueCase == 1 ? (DocumentContent) other.value_ : DocumentContent.DEFAULT_INSTANCE)) {
                            return false;
                        }
                        break;
                    case 2:
                        if (!((FaceContent) this.value_).equals(
                                other.valueCase == 2 ? (FaceContent) other.value_ : FaceContent.defaultInstance)) {
                            return false;
                        }
                        break;
                    case 3:
                        if (!((Batch) this.value_).equals(
                                other.valueCase == 3 ? (Batch) other.value_ : Batch.DEFAULT_INSTANCE)) {
                            return false;
                        }
                        break;
                    case 4:
                        if (!((SmileLivenessContent) this.value_).equals(
                                other.valueCase == 4 ? (SmileLivenessContent) other.value_ : SmileLivenessContent.DEFAULT_INSTANCE)) {
                            return false;
                        }
                        break;
                    case 5:
                        if (!((EyeGazeLivenessContent) this.value_).equals(
                                other.valueCase == 5 ? (EyeGazeLivenessContent) other.value_ : EyeGazeLivenessContent.DEFAULT_INSTANCE)) {
                            return false;
                        }
                }

                // Unknown fields kept from parsing also take part in equality.
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final int hashCode() {
        // 0 also means "not computed", so a message whose hash is really 0 recomputes it on every
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Starts from seed 779 plus the descriptor's hash. The set case then mixes in its
            // field number through HashUtil.combineHash before the content's hash is added. For
            // example, hash 10 with case 1 gives (10*37+1)*53 = 19663.
            int hash = 779;
            hash += ContentDescriptors.DESCRIPTOR.hashCode();
            switch (this.valueCase) {
                case 1:
                    hash = HashUtil.combineHash(hash, 37, 1, 53);
                    hash += ((DocumentContent) this.value_).hashCode();
                    break;
                case 2:
                    hash = HashUtil.combineHash(hash, 37, 2, 53);
                    hash += ((FaceContent) this.value_).hashCode();
                    break;
                case 3:
                    hash = HashUtil.combineHash(hash, 37, 3, 53);
                    hash += ((Batch) this.value_).hashCode();
                    break;
                case 4:
                    hash = HashUtil.combineHash(hash, 37, 4, 53);
                    hash += ((SmileLivenessContent) this.value_).hashCode();
                    break;
                case 5:
                    hash = HashUtil.combineHash(hash, 37, 5, 53);
                    hash += ((EyeGazeLivenessContent) this.value_).hashCode();
                    break;
            }

            // Unknown fields are folded in last with multiplier 29. An unset content adds nothing
            // beyond the seed.
            hash *= 29;
            hash += this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        return new OneofMessageBuilder(parent);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed. The result is cached and must equal the byte count
        // that writeTo emits.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            // At most one branch adds, since valueCase holds a single number. Each branch counts
            // the tag, the length prefix and the content's own size.
            if (this.valueCase == 1)
                size = size + CodedOutputStream.computeMessageSize(1, (DocumentContent) this.value_);

            if (this.valueCase == 2)
                size = size + CodedOutputStream.computeMessageSize(2, (FaceContent) this.value_);

            if (this.valueCase == 3)
                size = size + CodedOutputStream.computeMessageSize(3, (Batch) this.value_);

            if (this.valueCase == 4)
                size = size + CodedOutputStream.computeMessageSize(4, (SmileLivenessContent) this.value_);

            if (this.valueCase == 5) {
                size = size + CodedOutputStream.computeMessageSize(5, (EyeGazeLivenessContent) this.value_);
            }

            size = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new ContentOneof();
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    // Maps the stored oneof case to its comparable case number; 6 means no value is set.
    public final int getValueCaseNumber() {
        switch (this.valueCase) {
            case 0:
                return 6;
            case 1:
                return 1;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final OneofMessageBuilder toBuilder() {
        // The shared default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        return this == DEFAULT_INSTANCE ? new OneofMessageBuilder() : new OneofMessageBuilder().mergeResult(this);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes only the one set content under its own field number, then any unknown fields kept
        // from parsing. For case 0 only the unknown fields are written.
        if (this.valueCase == 1) {
            output.writeMessage(1, (DocumentContent) this.value_);
        }

        if (this.valueCase == 2) {
            output.writeMessage(2, (FaceContent) this.value_);
        }

        if (this.valueCase == 3) {
            output.writeMessage(3, (Batch) this.value_);
        }

        if (this.valueCase == 4) {
            output.writeMessage(4, (SmileLivenessContent) this.value_);
        }

        if (this.valueCase == 5) {
            output.writeMessage(5, (EyeGazeLivenessContent) this.value_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Builder for ContentOneof. valueCase holds the field number of the content that is set (0 for
     * none) and value_ the content message.
     */
    public static final class OneofMessageBuilder extends GeneratedMessageV3.Builder<OneofMessageBuilder> implements MessageOrBuilder {
        public int valueCase;
        public Object value_;

        public OneofMessageBuilder() {
        }

        public OneofMessageBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return ContentDescriptors.DESCRIPTOR;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ContentDescriptors.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(ContentOneof.class, OneofMessageBuilder.class);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return ContentOneof.DEFAULT_INSTANCE;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final ContentOneof build() {
            // A fresh result has its cache at -1, so its check answers true and build returns it.
            ContentOneof result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public final ContentOneof buildPartial() {
            // Case and value are copied by reference after construction, so the built message and
            // this builder share the same content object.
            ContentOneof result = new ContentOneof(this);
            result.valueCase = this.valueCase;
            result.value_ = this.value_;
            onBuilt();
            return result;
        }

        @Override
        public final OneofMessageBuilder mergeFrom(Message other) {
            if (other instanceof ContentOneof) {
                return mergeResult((ContentOneof) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public final OneofMessageBuilder mergeResult(ContentOneof other) {
            // Merging the default instance changes nothing, so the method returns early without
            // touching unknown fields or calling onChanged.
            if (other == ContentOneof.DEFAULT_INSTANCE) {
                return this;
            }
            // A source with no content leaves this builder's current content in place; only the
            // source's unknown fields are merged.
            if (other.valueCase != 0) {
                mergeValue(other.valueCase, (Message) other.value_);
            }
            super.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        // The same content read or merged twice is merged into one; another content replaces it.
        private void mergeValue(int number, Message value) {
            if (this.valueCase == number) {
                // The held content is the base and the incoming value is merged on top of it, so
                // fields set in the incoming value win.
                value = ((Message) this.value_).toBuilder().mergeFrom(value).buildPartial();
            }
            this.value_ = value;
            this.valueCase = number;
            onChanged();
        }

        private void readValue(int number, Message defaultInstance, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            // Decodes one length-delimited sub-message into a fresh builder of the expected type.
            // It then hands the partial result to mergeValue, so repeated occurrences of a case
            // combine.
            Message.Builder builder = defaultInstance.newBuilderForType();
            input.readMessage(builder, registry);
            mergeValue(number, builder.buildPartial());
        }

        @Override
        public final OneofMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            // A null registry is rejected before any input is consumed.
            if (registry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by 3, ORed with wire type 2 for a
                    // sub-message. For example, 26 = (3 << 3) | 2 selects case 3.
                    int tag = input.readTag();
                    switch (tag) {
                        case 10:
                            readValue(1, DocumentContent.DEFAULT_INSTANCE, input, registry);
                            break;
                        case 18:
                            readValue(2, FaceContent.defaultInstance, input, registry);
                            break;
                        case 26:
                            readValue(3, Batch.DEFAULT_INSTANCE, input, registry);
                            break;
                        case 34:
                            readValue(4, SmileLivenessContent.DEFAULT_INSTANCE, input, registry);
                            break;
                        case 42:
                            readValue(5, EyeGazeLivenessContent.DEFAULT_INSTANCE, input, registry);
                            break;
                        default:
                            // Tag 0 means end of input. Other fields are kept as unknown fields,
                            // and parseUnknownField returns false on an end-group tag, which also
                            // stops the loop.
                            done = tag == 0 || !parseUnknownField(input, registry, tag);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // A parse error caused by an IOException is rethrown as that IOException; any
                // other parse error is rethrown as is.
                throw e.unwrapIOException();
            } finally {
                // onChanged runs even when parsing fails, so a parent builder still learns of the
                // fields read before the error.
                onChanged();
            }
            return this;
        }

        /**
         * Direct setters cover cases 1 to 3; cases 4 and 5 arrive here through parsing or merging.
         */
        public final OneofMessageBuilder setField1(DocumentContent value) {
            return setValue(1, value);
        }

        public final OneofMessageBuilder setField2(FaceContent value) {
            return setValue(2, value);
        }

        public final OneofMessageBuilder setField3(Batch value) {
            return setValue(3, value);
        }

        private OneofMessageBuilder setValue(int number, Message value) {
            // Unlike mergeValue, this replaces the held content outright, even when the case is
            // the same.
            if (value == null) {
                throw new NullPointerException();
            }
            this.value_ = value;
            this.valueCase = number;
            onChanged();
            return this;
        }
    }
}
