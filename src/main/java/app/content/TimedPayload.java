/*
 * Holds a message made of a byte payload and a 64-bit timestamp, fields 1 and 2, with wire
 * encoding, equality, hashing and a builder. Fields at their defaults (an empty payload or a zero
 * timestamp) are neither written nor counted, and merging skips them. A default value therefore
 * cannot overwrite one already in a builder. CountedValueBuilder keeps its own copies plus
 * presence bits, filled by setters, parsing or mergeOther, and buildPartial copies the flagged
 * values into a new TimedPayload. Reflection uses RecordProto's descriptor and accessor table.
 */
package app.content;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TimedPayload extends GeneratedMessageV3 implements MessageOrBuilder {

    public static final TimedPayload DEFAULT_INSTANCE;
    public static final TimedPayloadParser PARSER;

    static {
        DEFAULT_INSTANCE = new TimedPayload();
        PARSER = new TimedPayloadParser();
    }

    /**
     * Starts as ByteString.EMPTY, and the builder paths that set it either reject null or never
     * produce it.
     */
    public ByteString payload_;
    /**
     * Read and written as unsigned 64-bit. A value above Long.MAX_VALUE is held as a negative
     * long, and any nonzero value, negative ones included, is serialized.
     */
    public long timestamp_;
    public byte memoizedIsInitialized;

    public TimedPayload() {
        this.memoizedIsInitialized = (byte) -1;
        this.payload_ = ByteString.EMPTY;
        this.timestamp_ = 0L;
    }

    public TimedPayload(
            GeneratedMessageV3.Builder builder
    ) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.payload_ = ByteString.EMPTY;
        this.timestamp_ = 0L;
    }

    @Override
    public final boolean isInitialized() {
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
        return RecordProto.digestAccessorTable.ensureFieldAccessorsInitialized(TimedPayload.class, CountedValueBuilder.class);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TimedPayload)) {
            return super.equals(obj);
        } else {
            TimedPayload other = (TimedPayload) obj;
            // Payload bytes are compared by content, then the timestamp, then the unknown fields.
            if (!this.payload_.equals(other.payload_)) {
                return false;
            } else if (this.timestamp_ != other.timestamp_) {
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
            // Seed 779 plus the descriptor hash. Each field then mixes in its number as
            // (53*(37*h+n)) + value hash, and Internal.hashLong folds the timestamp's 64 bits into
            // an int.
            int hash = 779;
            hash += RecordProto.digestDescriptor.hashCode();
            hash = (53 * ((37 * hash) + 1)) + this.payload_.hashCode();
            hash = (53 * ((37 * hash) + 2)) + Internal.hashLong(this.timestamp_);
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
        return new CountedValueBuilder(parent);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not computed. The cached size must match what writeTo outputs.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // An empty payload adds nothing; otherwise the tag, the length prefix and the bytes
            // are counted.
            if (!this.payload_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(1, this.payload_);
            }

            long timestamp = this.timestamp_;
            // Timestamp 1 costs one tag byte plus one varint byte, 2 in all. Timestamp 0 costs
            // nothing, and a negative long, read as a large unsigned value, takes 11.
            if (timestamp != 0L) {
                size += CodedOutputStream.computeUInt64Size(2, timestamp);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
        return new TimedPayload();
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final CountedValueBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        return this == DEFAULT_INSTANCE ? new CountedValueBuilder() : new CountedValueBuilder().mergeOther(this);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Uses the same skip rules as getSerializedSize, so the written bytes agree with the
        // cached size.
        if (!this.payload_.isEmpty()) {
            output.writeBytes(1, this.payload_);
        }

        long timestamp = this.timestamp_;
        if (timestamp != 0L) {
            output.writeUInt64(2, timestamp);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Builder for TimedPayload. bitField0 bits 1 and 2 mark digest and timestamp as set; buildPartial
     * copies a field only when its bit is on.
     */
    public static final class CountedValueBuilder extends GeneratedMessageV3.Builder<CountedValueBuilder> implements MessageOrBuilder {
        public int bitField0;
        /**
         * Builder copy of payload_, starting empty.
         */
        public ByteString digest = ByteString.EMPTY;
        /**
         * Builder copy of timestamp_, held as a signed long like the message field.
         */
        public long timestampMillis;

        public CountedValueBuilder() {
        }

        public CountedValueBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return RecordProto.digestDescriptor;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RecordProto.digestAccessorTable.ensureFieldAccessorsInitialized(TimedPayload.class, CountedValueBuilder.class);
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return TimedPayload.DEFAULT_INSTANCE;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final TimedPayload build() {
            TimedPayload result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public final TimedPayload buildPartial() {
            // Fields whose bit is off keep the constructor defaults, empty bytes and 0.
            TimedPayload result = new TimedPayload(this);
            if ((this.bitField0 & 1) != 0) {
                result.payload_ = this.digest;
            }
            if ((this.bitField0 & 2) != 0) {
                result.timestamp_ = this.timestampMillis;
            }
            onBuilt();
            return result;
        }

        @Override
        public final CountedValueBuilder mergeFrom(Message other) {
            if (other instanceof TimedPayload) {
                return mergeOther((TimedPayload) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values in other overwrite this builder's values. For example, a builder
         * with timestamp 5, merged with a message holding payload X and timestamp 0, ends with
         * payload X and timestamp 5.
         */
        public final CountedValueBuilder mergeOther(TimedPayload other) {
            if (other == TimedPayload.DEFAULT_INSTANCE) {
                return this;
            }
            if (!other.payload_.isEmpty()) {
                setDigest(other.payload_);
            }
            if (other.timestamp_ != 0L) {
                setTimestampMillis(other.timestamp_);
            }
            super.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final CountedValueBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            // A null registry is rejected before reading.
            if (registry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // Tag 10 = (1 << 3) | 2 is the length-delimited payload and tag 16 = (2 << 3)
                    // | 0 is the varint timestamp. A later occurrence of either field replaces the
                    // earlier value.
                    int tag = input.readTag();
                    if (tag == 10) {
                        this.digest = input.readBytes();
                        this.bitField0 |= 1;
                    } else if (tag == 16) {
                        this.timestampMillis = input.readUInt64();
                        this.bitField0 |= 2;
                    } else if (tag == 0 || !parseUnknownField(input, registry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // A parse error caused by an IOException is rethrown as that IOException.
                throw e.unwrapIOException();
            } finally {
                // Called on every exit, so a parent builder is told of values read before a
                // failure as well as after success.
                onChanged();
            }
            return this;
        }

        public final CountedValueBuilder setDigest(ByteString value) {
            // An empty ByteString is accepted and still sets the bit, but the built message then
            // writes no payload.
            if (value == null) {
                throw new NullPointerException();
            }
            this.digest = value;
            this.bitField0 |= 1;
            onChanged();
            return this;
        }

        public final CountedValueBuilder setTimestampMillis(long value) {
            // Any long is accepted; negative values serialize as large unsigned numbers.
            this.timestampMillis = value;
            this.bitField0 |= 2;
            onChanged();
            return this;
        }
    }
}
