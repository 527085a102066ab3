/*
 * Protocol buffer message that holds one bytes field, number 1, plus any unknown fields read from
 * the wire. ImageBuilder collects the bytes and marks them as set with bit 1 of bitField0;
 * buildPartial then copies them into a new Blob. writeTo and getSerializedSize both skip the field
 * when it is empty, so the computed size matches the bytes written. After the first call, the hash
 * code and the serialized size are cached in inherited memo fields, so they depend on the message
 * not changing once built.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Blob extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message; toBuilder and mergeImage compare against it by identity to skip
     * copying.
     */
    public static final Blob DEFAULT_INSTANCE = new Blob();
    public static final ImageParser PARSER = new ImageParser();
    /**
     * -1 means not yet checked, 1 means valid and 0 means invalid; isInitialized reads and fills
     * it.
     */
    public byte memoizedIsInitialized;
    public ByteString data_;

    public Blob(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.data_ = ByteString.EMPTY;
        this.memoizedIsInitialized = -1;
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
        // There is no required field, so the first check succeeds and caches 1 for later calls.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.bytesAccessorTable.ensureFieldAccessorsInitialized(Blob.class, ImageBuilder.class);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Blob)) {
            // Other message types fall back to the inherited equality.
            return super.equals(obj);
        }
        Blob blob = (Blob) obj;
        if (!this.data_.equals(blob.data_)) {
            return false;
        }
        if (!this.unknownFields.equals(blob.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final ImageBuilder toBuilder() {
        // The default instance has nothing to merge, so it gets a plain empty builder.
        if (this != DEFAULT_INSTANCE) {
            return new ImageBuilder().mergeImage(this);
        }
        return new ImageBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final int hashCode() {
        int i = this.memoizedHashCode;
        // Zero also means "not computed", so a message whose hash works out to zero recomputes it
        // on every call.
        if (i != 0) {
            return i;
        }
        // Mixes the descriptor's hash with field number 1, then folds in the bytes and the unknown
        // fields.
        int hashCode = ((RecordProto.bytesDescriptor.hashCode() + 779) * 37 + 1) * 53;
        hashCode = (this.data_.hashCode() + hashCode) * 29;
        i = this.unknownFields.hashCode() + hashCode;
        this.memoizedHashCode = i;
        return i;
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        return new ImageBuilder(parent);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        // -1 marks the size as not yet computed.
        if (i != -1) {
            return i;
        }
        // Empty bytes are not written, matching writeTo; for example, 3 bytes cost 1 tag byte + 1
        // length byte + 3 = 5.
        int dataSize = !this.data_.isEmpty() ? CodedOutputStream.computeBytesSize(1, this.data_) : 0;
        int j = this.unknownFields.getSerializedSize() + dataSize;
        this.memoizedSize = j;
        return j;
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new Blob();
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Empty bytes are left off the wire, so a Blob with empty data and no unknown fields
        // writes nothing.
        if (!this.data_.isEmpty()) {
            output.writeBytes(1, this.data_);
        }
        this.unknownFields.writeTo(output);
    }

    public Blob() {
        this.data_ = ByteString.EMPTY;
        this.memoizedIsInitialized = -1;
    }

    public static final class ImageBuilder extends GeneratedMessageV3.Builder<ImageBuilder> implements MessageOrBuilder {
        public int bitField0;
        /**
         * Pending bytes, copied into a built Blob only when bit 1 of bitField0 marks them as set.
         */
        public ByteString image;

        public ImageBuilder() {
            this.image = ByteString.EMPTY;
        }

        public ImageBuilder(BuilderParent buildedMessage) {
            super(buildedMessage);
            this.image = ByteString.EMPTY;
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return RecordProto.bytesDescriptor;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Blob.DEFAULT_INSTANCE;
        }

        @Override
        public final Blob build() {
            Blob result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public final Blob buildPartial() {
            Blob result = new Blob(this);
            int from_bitField0 = this.bitField0;
            // Without bit 1 the result keeps the EMPTY bytes set by its constructor; ByteString is
            // immutable, so builder and message can share one value.
            if (from_bitField0 != 0 && (from_bitField0 & 1) != 0) {
                result.data_ = this.image;
            }
            onBuilt();
            return result;
        }

        @Override
        public final ImageBuilder mergeFrom(Message other) {
            if (other instanceof Blob) {
                return mergeImage((Blob) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public final ImageBuilder mergeImage(Blob other) {
            Blob blob = other;
            // Merging the default instance changes nothing, and listeners are not notified.
            if (blob == Blob.DEFAULT_INSTANCE) {
                return this;
            }
            ByteString data = blob.data_;
            // Compares by identity with EMPTY, so only bytes that are not that shared instance
            // replace the builder's value and set the presence bit.
            if (data != ByteString.EMPTY) {
                setImage(data);
            }
            super.mergeUnknownFields(blob.getUnknownFields());
            onChanged();
            return this;
        }

        public final ImageBuilder setImage(ByteString value) {
            // Null is rejected with NullPointerException; any other value, even an empty one, is
            // stored and marks the field as present.
            if (value != null) {
                this.image = value;
                this.bitField0 |= 1;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RecordProto.bytesAccessorTable.ensureFieldAccessorsInitialized(Blob.class, ImageBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final ImageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                // A null registry fails before any input is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    int tag;
                    while (true) {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            tag = input.readTag();
                            // Tag 0 means the input has ended.
                            if (tag == 0) {
                                break;
                            } else if (tag == 10) {
                                this.image = input.readBytes();
                                this.bitField0 |= 1;
                            } else if (!parseUnknownField(input, extensionRegistry, tag)) {
                                break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Surfaces an IOException wrapped in the parse exception, so callers
                            // see the underlying I/O error.
                            throw e.unwrapIOException();
                        }
                    }
                } catch (Throwable th) {
                    // Listeners are notified even on failure, because fields read before the error
                    // have already changed the builder.
                    onChanged();
                    throw th;
                }
                onChanged();
                return this;
            } catch (Throwable thrown) {
                // Lets checked exceptions such as IOException leave a method that declares none.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final ImageBuilder clone() {
            return super.clone();
        }

        @Override
        public final ImageBuilder addRepeatedField(FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final ImageBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final ImageBuilder setField(FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public final ImageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
