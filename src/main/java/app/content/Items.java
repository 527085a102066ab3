/*
 * A protobuf message holding one repeated int32 field, field 1, stored as an IntList named
 * segments, together with its builder and wire reader and writer. ItemsBuilder owns a list that it
 * copies on first write, and buildPartial freezes that list and hands it to the new message, so a
 * built message does not change afterwards. Writing uses the packed form with tag 10, and parsing
 * accepts both packed and unpacked values. writeTo calls getSerializedSize first, because the
 * packed length prefix comes from a value that call caches.
 */
package app.content;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Items extends GeneratedMessageV3 implements MessageOrBuilder {
   /**
    * Shared empty instance; toBuilder and the builder's mergeFrom compare against it by identity
    * to skip work.
    */
   public static final Items DEFAULT_INSTANCE = new Items();
   public static final ContainerParser PARSER = new ContainerParser();
   /**
    * Tri-state cache: -1 means not computed yet and 1 means initialized.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Despite its name, this holds only the byte length of the packed values, without tag or length
    * prefix; writeTo writes it as the length prefix.
    */
   public int memoizedSerializedSize = -1;
   /**
    * In a built message this is the list the builder froze, and the builder may share it with
    * later builders, so it must not be mutated.
    */
   public Internal.IntList segments;

   public Items() {
      this.segments = GeneratedMessageV3.emptyIntList();
   }

   /**
    * This constructor leaves segments null; buildPartial assigns it right after construction.
    */
   public Items(GeneratedMessageV3.Builder builder) {
      super(builder);
   }

   public static Internal.IntList mutableCopy(Internal.IntList list) {
      return GeneratedMessageV3.mutableCopy(list);
   }

   public static Internal.IntList emptyIntList() {
      return GeneratedMessageV3.emptyIntList();
   }

   @Override
   public final boolean isInitialized() {
      // The message has no required fields, so the first call caches 1 and later calls return true
      // from the cache.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RecordProto.itemsAccessorTable.ensureFieldAccessorsInitialized(Items.class, ItemsBuilder.class);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Items)) {
         // Objects of another type are left to protobuf's generic field-by-field equality.
         return super.equals(obj);
      } else {
         Items other = (Items)obj;
         // Lists must match element by element in order, so [1, 2] and [2, 1] are not equal;
         // unknown fields must match too.
         if (!this.segments.equals(other.segments)) {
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
      // A cached value of 0 means not computed, so a hash that really is 0 is recomputed on every
      // call.
      int memoized = this.memoizedHashCode;
      if (memoized != 0) {
         return memoized;
      } else {
         int hash = RecordProto.itemsDescriptor.hashCode() + 779;
         // An empty list adds nothing, so an empty message hashes from the descriptor and unknown
         // fields alone.
         if (this.segments.size() > 0) {
            hash = HashUtil.combineHash(hash, 37, 1, 53) + this.segments.hashCode();
         }

         // Unknown fields are added after the multiply by 29, the same way the result is cached.
         hash *= 29;
         int unknownFieldsHash = this.unknownFields.hashCode();
         this.memoizedHashCode = hash + unknownFieldsHash;
         return hash + unknownFieldsHash;
      }
   }

   @Override
   public final Message.Builder newBuilderForType(BuilderParent parent) {
      return new ItemsBuilder(parent);
   }

   @Override
   public final int getSerializedSize() {
      // memoizedSize is -1 until the first call; the message never changes after that, so the
      // cached total stays valid.
      int memoized = this.memoizedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         int dataSize = 0;

         for(int index = 0; index < this.segments.size(); ++index) {
            // Each value costs its own varint size. For example, the values 1, 300 and -1 cost 1,
            // 2 and 10 bytes, so dataSize is 13.
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.segments.getInt(index));
         }

         // Packed field: one tag byte and a length prefix precede the values.
         int size;
         if (this.segments.isEmpty()) {
            size = dataSize;
         } else {
            // Continuing the example, the 13 data bytes plus one tag byte plus one length byte
            // give 15.
            size = dataSize + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
         }

         // Only the payload length is cached here, because writeTo needs it for the length prefix.
         this.memoizedSerializedSize = dataSize;
         int total = size + this.unknownFields.getSerializedSize();
         this.memoizedSize = total;
         return total;
      }
   }

   @Override
   public final Object newInstance(UnusedPrivateParameter unused) {
      return new Items();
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
   public final ItemsBuilder toBuilder() {
      // The default instance gets an empty builder directly, and any other message is copied in
      // through mergeFrom.
      return this == DEFAULT_INSTANCE ? new ItemsBuilder() : (new ItemsBuilder()).mergeFrom(this);
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // This call fills memoizedSerializedSize for the prefix below; without it the prefix would
      // be the initial -1.
      this.getSerializedSize();
      if (this.segments.size() > 0) {
         // 10 is field 1 with the length-delimited wire type, (1 << 3) | 2. An empty list writes
         // neither tag nor length.
         output.writeUInt32NoTag(10);
         output.writeUInt32NoTag(this.memoizedSerializedSize);
      }

      for(int index = 0; index < this.segments.size(); ++index) {
         output.writeInt32NoTag(this.segments.getInt(index));
      }

      // Unknown fields kept from parsing are written after the known field, so they survive a
      // round trip.
      this.unknownFields.writeTo(output);
   }

    /**
     * segments starts as the shared empty list and is copied before the first write. After
     * buildPartial the list belongs to the message, so the next write on this builder copies it
     * again.
     */
    public static final class ItemsBuilder extends GeneratedMessageV3.Builder<ItemsBuilder> implements MessageOrBuilder {
       // Bit 1 is set while segments holds a private mutable copy.
       public int bitField0_;
       public Internal.IntList segments = Items.emptyIntList();

       public ItemsBuilder() {
       }

       public ItemsBuilder(BuilderParent parent) {
          super(parent);
       }

       @Override
       public final Items buildPartial() {
          Items result = new Items(this);
          // Freezing the list before sharing it keeps the built message fixed if the builder is
          // used again, and clearing the bit forces a copy on the next add.
          if ((this.bitField0_ & 1) != 0) {
             this.segments.makeImmutable();
             this.bitField0_ &= -2;
          }

          result.segments = this.segments;
          this.onBuilt();
          return result;
       }

       /**
        * Copy-on-write guard run before every change to segments; once the bit is set, further
        * calls do nothing.
        */
       public final void ensureSegmentsIsMutable() {
          if ((this.bitField0_ & 1) == 0) {
             this.segments = Items.mutableCopy(this.segments);
             this.bitField0_ |= 1;
          }
       }

       @Override
       public final ItemsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
          try {
             // A null registry fails here with NullPointerException, before any input is consumed.
             extensionRegistry.getClass();
             boolean done = false;

             while(!done) {
                try {
                   try {
                      if (false) {
                         throw (InvalidProtocolBufferException) null;
                      }

                      // readTag returns 0 at the end of input, which falls through to end the
                      // loop.
                      int tag = input.readTag();
                      if (tag != 0) {
                         // Tag 8 is field 1 sent unpacked as one varint, and each occurrence
                         // appends one value.
                         if (tag == 8) {
                            int value = input.readInt32();
                            ensureSegmentsIsMutable();
                            this.segments.addInt(value);
                            continue;
                         }

                         if (tag == 10) {
                            // For packed input, pushLimit bounds the reads to the field's length
                            // and popLimit restores the outer limit. For example, a length of 3
                            // with the bytes 01 AC 02 yields 1 and 300.
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            ensureSegmentsIsMutable();

                            while(input.getBytesUntilLimit() > 0) {
                               int value = input.readInt32();
                               this.segments.addInt(value);
                            }

                            input.popLimit(oldLimit);
                            continue;
                         }

                         // Other tags are kept as unknown fields; when parseUnknownField returns
                         // false, parsing stops.
                         if (this.parseUnknownField(input, extensionRegistry, tag)) {
                            continue;
                         }
                      }

                      done = true;
                   } catch (InvalidProtocolBufferException parseError) {
                      // If the protobuf exception wraps an IOException, that IOException is thrown
                      // instead.
                      throw parseError.unwrapIOException();
                   }
                } catch (Throwable error) {
                   // Values read before the failure stay in the builder, and onChanged runs before
                   // the error propagates.
                   this.onChanged();
                   throw error;
                }
             }

             this.onChanged();
             return this;
          } catch (Throwable thrown) {
             // rethrow lets checked exceptions leave a method that declares none.
             throw rethrow(thrown);
          }
       }

       @Override
       public final ItemsBuilder mergeFrom(Message message) {
          ItemsBuilder builder;
          // An Items message takes the direct list merge, and any other message goes through the
          // base class's reflective merge.
          if (message instanceof Items) {
             builder = this.mergeFrom((Items)message);
          } else {
             super.mergeFrom(message);
             builder = this;
          }

          return builder;
       }

       @Override
       public final boolean isInitialized() {
          // No field is required, so a builder is always complete.
          return true;
       }

       @Override
       public final Message getDefaultInstanceForType() {
          return Items.DEFAULT_INSTANCE;
       }

       @Override
       public final ItemsBuilder clone() {
          return super.clone();
       }

       @Override
       public final ItemsBuilder addRepeatedField(FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
       }

       @Override
       public final Descriptor getDescriptorForType() {
          return RecordProto.itemsDescriptor;
       }

       @Override
       public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return RecordProto.itemsAccessorTable.ensureFieldAccessorsInitialized(Items.class, ItemsBuilder.class);
       }

       @Override
       public final ItemsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
       }

       @Override
       public final ItemsBuilder setField(FieldDescriptor field, Object value) {
          return super.setField(field, value);
       }

       @Override
       public final ItemsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
       }

       public final ItemsBuilder addAllSegments(Iterable values) {
          this.ensureSegmentsIsMutable();
          // Values are appended in iteration order after the existing ones.
          AbstractMessageLite.Builder.addAll(values, this.segments);
          this.onChanged();
          return this;
       }

       public final ItemsBuilder mergeFrom(Items other) {
          // Merging the default instance changes nothing and skips onChanged.
          if (other == Items.DEFAULT_INSTANCE) {
             return this;
          } else {
             if (!other.segments.isEmpty()) {
                if (this.segments.isEmpty()) {
                   // An empty builder adopts the other message's frozen list without copying and
                   // clears the ownership bit, so a later add copies it first instead of altering
                   // that message.
                   this.segments = other.segments;
                   this.bitField0_ &= -2;
                } else {
                   this.ensureSegmentsIsMutable();
                   // Otherwise the incoming values follow the existing ones: for example, [1, 2]
                   // merged with [3] gives [1, 2, 3].
                   this.segments.addAll(other.segments);
                }

                this.onChanged();
             }

             // Unknown fields are merged as well; the returned builder is this one, so the local
             // is not needed.
             ItemsBuilder merged = super.mergeUnknownFields(other.getUnknownFields());
             this.onChanged();
             return this;
          }
       }

       @Override
       public final Items build() {
          // The check relies on isInitialized, which for this type caches and returns true.
          Items result = this.buildPartial();
          if (result.isInitialized()) {
             return result;
          } else {
             throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
       }

       // Rethrows any throwable, checked or not, without declaring it.
       private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
          throw (T) thrown;
       }
    }
}
