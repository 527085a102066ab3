/*
 * Defines a protobuf message with three bytes fields (1 key, 2 value, 4 extra) and one int32 field
 * (3 count), plus the EnvelopeBuilder that assembles it. The builder records assigned fields in
 * bitField, and buildPartial() copies just those into a new Envelope. Wire records enter the
 * builder through mergeFrom(CodedInputStream, ...), and mergeSettings() copies non-default values
 * from another Envelope. writeTo() omits default-valued fields, getSerializedSize() sums the same
 * records, and size and hash are cached on the message after first use.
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

/**
 * Fields are public and assigned directly, so changing one after getSerializedSize() or hashCode() has run leaves
 * the cached size and hash stale.
 */
public final class Envelope extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Empty instance with every field at its default; toBuilder() and mergeSettings() recognize it
     * by identity and skip copying.
     */
    public static final Envelope defaultInstance = new Envelope();
    public static final EnvelopeParser parser = new EnvelopeParser();

    /**
     * Field 1. ByteString.EMPTY is both the default and what an unset field holds, so presence
     * cannot be told apart from an explicit empty value.
     */
    public ByteString key;
    public ByteString value;
    /**
     * Field 3, encoded as a varint, which is why negative values cost more bytes than small
     * positive ones.
     */
    public int count;
    public ByteString extra;
    /**
     * -1 means not yet checked and 1 means initialized.
     */
    public byte memoizedIsInitialized;

    /**
     * Starts every field at its default, and buildPartial() then overwrites only the fields whose
     * bits are set.
     */
    public Envelope(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.key = ByteString.EMPTY;
        this.value = ByteString.EMPTY;
        this.count = 0;
        this.extra = ByteString.EMPTY;
        this.memoizedIsInitialized = -1;
    }

    public Envelope() {
        this.key = ByteString.EMPTY;
        this.value = ByteString.EMPTY;
        this.count = 0;
        this.extra = ByteString.EMPTY;
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return EnvelopeProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the first call caches 1.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Empty ByteString values and a zero count are not written, so a field explicitly set to its
        // default reads back the same as an unset one.
        if (!this.key.isEmpty()) {
            output.writeBytes(1, this.key);
        }
        if (!this.value.isEmpty()) {
            output.writeBytes(2, this.value);
        }
        if (this.count != 0) {
            output.writeInt32(3, this.count);
        }
        if (!this.extra.isEmpty()) {
            output.writeBytes(4, this.extra);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each check mirrors the one in writeTo(), so the total equals the number of bytes
        // written.
        if (!this.key.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(1, this.key);
        }
        if (!this.value.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.value);
        }
        if (this.count != 0) {
            // For example, count 5 costs 2 bytes (tag 24 plus one varint byte), while count -1
            // costs 11, because a negative int32 is sign-extended to ten varint bytes.
            size += CodedOutputStream.computeInt32Size(3, this.count);
        }
        if (!this.extra.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(4, this.extra);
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
        if (!(obj instanceof Envelope)) {
            // Objects that are not Envelope instances fall back to the library's descriptor-based
            // comparison.
            return super.equals(obj);
        }
        Envelope other = (Envelope) obj;

        // Only held values are compared, so an Envelope whose key was explicitly set to empty
        // equals one whose key was never set.
        if (!this.key.equals(other.key)) return false;
        if (!this.value.equals(other.value)) return false;
        if (!(this.count == other.count)) return false;
        if (!this.extra.equals(other.extra)) return false;
        if (!this.unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that equals 0 is recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }

        // Every field is mixed in whether it is set or not, unlike Batch.hashCode(), which skips
        // absent fields. Starting from 41 and multiplying by 19 gives 779 plus the descriptor
        // hash.
        int hash = 41;
        hash = (19 * hash) + EnvelopeProto.descriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + this.key.hashCode();
        hash = (37 * hash) + 2;
        hash = (53 * hash) + this.value.hashCode();
        hash = (37 * hash) + 3;
        hash = (53 * hash) + this.count;
        hash = (37 * hash) + 4;
        hash = (53 * hash) + this.extra.hashCode();
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent builderParent) {
        // Used when this message is nested, so the new builder reports its changes to parent.
        return new EnvelopeBuilder(builderParent);
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new Envelope();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final EnvelopeBuilder toBuilder() {
        // A fresh builder for the default instance; otherwise mergeSettings() copies each
        // non-default field and sets its bit.
        return (this == defaultInstance) ? new EnvelopeBuilder() : new EnvelopeBuilder().mergeSettings(this);
    }

    /**
     * Builder for Envelope. bitField records which fields were assigned: 1 key, 2 value, 4 count, 8
     * extra. buildPartial() copies only fields whose bit is set.
     */
    public static final class EnvelopeBuilder extends GeneratedMessageV3.Builder<EnvelopeBuilder> implements MessageOrBuilder {
        public ByteString key;
        public ByteString value;
        /**
         * Starts at 0 by the Java default, since neither constructor assigns it.
         */
        public int count;
        public ByteString extra;
        public int bitField;

        /**
         * Unassigned fields hold ByteString.EMPTY, the same value the Envelope constructors use.
         */
        public EnvelopeBuilder() {
            this.key = ByteString.EMPTY;
            this.value = ByteString.EMPTY;
            this.extra = ByteString.EMPTY;
        }

        public EnvelopeBuilder(BuilderParent parent) {
            super(parent);
            this.key = ByteString.EMPTY;
            this.value = ByteString.EMPTY;
            this.extra = ByteString.EMPTY;
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return EnvelopeProto.descriptor;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return EnvelopeProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Envelope.class, EnvelopeBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder can always be built.
            return true;
        }

        @Override
        public final EnvelopeBuilder clone() {
            return super.clone();
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return Envelope.defaultInstance;
        }

        @Override
        public final Envelope build() {
            Envelope result = buildPartial();
            // Envelope.b returns false only when memoizedIsInitialized is 0, and nothing in Envelope
            // assigns 0, so this throw is not reached for this type.
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public final Envelope buildPartial() {
            Envelope result = new Envelope(this);
            int from_bitField = this.bitField;
            // Fields without their bit keep the defaults from the Envelope constructor.
            if (from_bitField != 0) {
                // Example: with bitField 5 (1 | 4), only key and count are copied, and value and
                // extra keep ByteString.EMPTY.
                if ((from_bitField & 1) != 0) {
                    result.key = this.key;
                }
                if ((from_bitField & 2) != 0) {
                    result.value = this.value;
                }
                if ((from_bitField & 4) != 0) {
                    result.count = this.count;
                }
                if ((from_bitField & 8) != 0) {
                    result.extra = this.extra;
                }
            }
            this.onBuilt();
            return result;
        }

        /**
         * Values equal to the default are skipped, so a merge never clears a field already set here.
         * key, value and extra are compared by identity with ByteString.EMPTY, so an empty value held in a
         * different object is still copied.
         */
        public final EnvelopeBuilder mergeSettings(Envelope other) {
            if (other == Envelope.defaultInstance) {
                return this;
            }
            if (other.key != ByteString.EMPTY) {
                setKey(other.key);
            }
            if (other.value != ByteString.EMPTY) {
                setValue(other.value);
            }
            if (other.count != 0) {
                setCount(other.count);
            }
            if (other.extra != ByteString.EMPTY) {
                setExtra(other.extra);
            }
            super.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
        }

        @Override
        public final EnvelopeBuilder mergeFrom(Message other) {
            // Envelope inputs take mergeSettings(), while other messages go through the library's
            // reflective merge.
            if (other instanceof Envelope) {
                return mergeSettings((Envelope) other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final EnvelopeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            try {
                // getClass() throws NullPointerException on a null registry, before any input is
                // read.
                registry.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // Declares the checked exception for the catch below.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // readTag() returns 0 at the end of input, which sets done.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 = (1 << 3) | 2, which is field 1, the number Envelope.t
                                // writes key under. Tags 18 and 34 follow the same pattern for fields
                                // 2 and 4.
                                case 10:
                                    // A repeated record for the same field replaces the earlier
                                    // value, so the last one read wins.
                                    this.key = input.readBytes();
                                    this.bitField |= 1;
                                    break;
                                case 18:
                                    this.value = input.readBytes();
                                    this.bitField |= 2;
                                    break;
                                // Tag 24 = (3 << 3) | 0, which is field 3, read by readInt32() into count.
                                case 24:
                                    // Reads a varint and keeps its low 32 bits, so the ten-byte
                                    // encoding of a negative value reads back as that value.
                                    this.count = input.readInt32();
                                    this.bitField |= 4;
                                    break;
                                case 34:
                                    this.extra = input.readBytes();
                                    this.bitField |= 8;
                                    break;
                                default:
                                    // Unrecognized tags go to the unknown-field set; a false
                                    // return, as at an end-group tag, stops the loop.
                                    if (!parseUnknownField(input, registry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Protocol errors caused by an underlying IOException surface as that
                            // IOException.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // onChanged() runs even on failure, so fields read before the error stay
                        // assigned in the builder.
                        this.onChanged();
                        throw e;
                    }
                }
                this.onChanged();
                return this;
            } catch (Throwable undeclared) {
                // Rethrows unchanged without wrapping, so whatever was thrown reaches the caller
                // as is.
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public final EnvelopeBuilder addRepeatedField(FieldDescriptor field, Object fieldValue) {
            return super.addRepeatedField(field, fieldValue);
        }

        @Override
        public final EnvelopeBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final EnvelopeBuilder setField(FieldDescriptor field, Object fieldValue) {
            return super.setField(field, fieldValue);
        }

        @Override
        public final EnvelopeBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        /**
         * Null is rejected before any state changes. Setting the bit makes buildPartial() copy the value even
         * when it equals the default.
         */
        public final EnvelopeBuilder setKey(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.key = value;
            this.bitField |= 1;
            this.onChanged();
            return this;
        }

        public final EnvelopeBuilder setValue(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.value = value;
            this.bitField |= 2;
            this.onChanged();
            return this;
        }

        /**
         * Any int is accepted. Setting 0 still sets bit 4 so buildPartial() copies it, but
         * writeTo() omits it, so it reads back as unset.
         */
        public final EnvelopeBuilder setCount(int value) {
            this.count = value;
            this.bitField |= 4;
            this.onChanged();
            return this;
        }

        /**
         * Same pattern as setKey(), for field 4 and bit 8.
         */
        public final EnvelopeBuilder setExtra(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.extra = value;
            this.bitField |= 8;
            this.onChanged();
            return this;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
