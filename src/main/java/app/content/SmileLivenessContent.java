/*
 * Holds a protobuf message with two optional Blob sub-messages, image as field 1 and corner as
 * field 2, and an optional Metadata as field 3, plus unknown fields. ContainerBuilder fills in a
 * message either by parsing wire data or by merging other messages. Its buildPartial then copies
 * into a new message only the fields that its presence bits mark. On the message side, equals,
 * hashCode and getSerializedSize all test presence as field != null, and hash and size are cached
 * after the first call. writeTo emits fields in number order, matching that size, and reflection
 * goes through SmileLivenessContentProto's descriptor and accessor table.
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

public final class SmileLivenessContent extends GeneratedMessageV3 implements MessageOrBuilder {
   /**
    * The shared empty instance: the parser and newBuilderForType start from it, and toBuilder and
    * the typed mergeFrom skip copying when handed it.
    */
   public static final SmileLivenessContent DEFAULT_INSTANCE = new SmileLivenessContent();
   /**
    * Field 2; null means unset, which getCorner hides by returning Blob.DEFAULT_INSTANCE.
    */
   public Blob corner;
   public Metadata metadata;
   /**
    * -1 means not yet checked; isInitialized replaces it with 1 on the first call.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Field 1; null means unset.
    */
   public Blob image;
   public static final SmileLivenessContentParser PARSER = new SmileLivenessContentParser();

   public SmileLivenessContent() {
   }

   public SmileLivenessContent(GeneratedMessageV3.Builder builder) {
      super(builder);
   }

   @Override
   public final boolean isInitialized() {
      // The shown code never stores 0, so a fresh message caches 1 on its first call and returns
      // true from then on.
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
      return SmileLivenessContentProto.faceFieldAccessorTable.ensureFieldAccessorsInitialized(SmileLivenessContent.class, ContainerBuilder.class);
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof SmileLivenessContent)) {
         // An object of another type is passed to the superclass comparison rather than being
         // declared unequal here.
         return super.equals(obj);
      } else {
         SmileLivenessContent other = (SmileLivenessContent)obj;
         boolean result = true;
         // Presence must match before values are compared, so an unset field and one set to an
         // empty Blob are unequal, even though both getters return an empty Blob.
         if ((this.image != null) != (other.image != null)) {
            return false;
         } else {
            if (this.image != null && !this.getImage().equals(other.getImage())) {
               return false;
            } else if ((this.corner != null) != (other.corner != null)) {
               return false;
            } else {
               if (this.corner != null && !this.getCorner().equals(other.getCorner())) {
                  return false;
               } else if ((this.metadata != null) != (other.metadata != null)) {
                  return false;
               } else {
                  if (this.metadata != null && !this.getMetadata().equals(other.getMetadata())) {
                     return false;
                  } else {
                     // Unknown fields take part, so two messages with the same known fields but
                     // different unrecognised data are not equal.
                     if (!this.unknownFields.equals(other.unknownFields)) {
                        result = false;
                     }

                     return result;
                  }
               }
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
      // 0 marks a hash that has not been computed, so a hash that happens to come out as 0 is
      // recomputed on every call.
      int memoized = this.memoizedHashCode;
      if (memoized != 0) {
         return memoized;
      } else {
         // Starts from the descriptor's hash. Each present field then passes its field number (1,
         // 2 or 3) to HashUtil before adding its sub-message's hash, and absent fields leave the
         // hash unchanged.
         int hash = SmileLivenessContentProto.faceDescriptor.hashCode() + 779;
         if (this.image != null) {
            hash = HashUtil.combineHash(hash, 37, 1, 53) + this.getImage().hashCode();
         }

         if (this.corner != null) {
            hash = HashUtil.combineHash(hash, 37, 2, 53) + this.getCorner().hashCode();
         }

         if (this.metadata != null) {
            hash = HashUtil.combineHash(hash, 37, 3, 53) + this.getMetadata().hashCode();
         }

         // The sum is scaled by 29 before the unknown-field hash is added, and it is cached only
         // once both parts are in.
         hash *= 29;
         int unknownFieldsHash = this.unknownFields.hashCode();
         this.memoizedHashCode = hash + unknownFieldsHash;
         return hash + unknownFieldsHash;
      }
   }

   @Override
   public final Message.Builder newBuilderForType(BuilderParent parent) {
      return new ContainerBuilder(parent);
   }

   @Override
   public final int getSerializedSize() {
      // -1 marks a size that has not been measured; after the first call the cached total is
      // returned, so the fields must not change afterwards.
      int memoized = this.memoizedSize;
      if (memoized != -1) {
         return memoized;
      } else {
         int size = 0;
         if (this.image != null) {
            // Each present field costs its tag, a length prefix and its body: an image whose own
            // size is 5 adds 1 + 1 + 5 = 7 bytes, and an unset field adds 0.
            size = CodedOutputStream.computeMessageSize(1, this.getImage()) + 0;
         }

         int withCorner = size;
         if (this.corner != null) {
            withCorner = size + CodedOutputStream.computeMessageSize(2, this.getCorner());
         }

         size = withCorner;
         if (this.metadata != null) {
            size = withCorner + CodedOutputStream.computeMessageSize(3, this.getMetadata());
         }

         // Unknown fields are counted too, because writeTo emits them after the three known
         // fields.
         int total = size + this.unknownFields.getSerializedSize();
         this.memoizedSize = total;
         return total;
      }
   }

   @Override
   public final Object newInstance(UnusedPrivateParameter unused) {
      return new SmileLivenessContent();
   }

   @Override
   public final Parser getParserForType() {
      return PARSER;
   }

   /**
    * This getter and the other two never return null: an unset field reads as its type's
    * DEFAULT_INSTANCE, so presence must be tested on the field itself, as equals and writeTo do.
    */
   public final Metadata getMetadata() {
      Metadata value = this.metadata;
      return value == null ? Metadata.DEFAULT_INSTANCE : value;
   }

   public final Blob getImage() {
      Blob value = this.image;
      return value == null ? Blob.DEFAULT_INSTANCE : value;
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public final Blob getCorner() {
      Blob value = this.corner;
      return value == null ? Blob.DEFAULT_INSTANCE : value;
   }

   @Override
   public final ContainerBuilder toBuilder() {
      // The default instance holds nothing to copy, so it gets a bare builder; any other instance
      // is merged field by field into a new one.
      return this == DEFAULT_INSTANCE ? new ContainerBuilder() : (new ContainerBuilder()).mergeFrom(this);
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Only set fields are written, in number order 1 to 3, followed by the unknown fields, which
      // matches what getSerializedSize counted.
      if (this.image != null) {
         output.writeMessage(1, this.getImage());
      }

      if (this.corner != null) {
         output.writeMessage(2, this.getCorner());
      }

      if (this.metadata != null) {
         output.writeMessage(3, this.getMetadata());
      }

      this.unknownFields.writeTo(output);
   }

    public static final class ContainerBuilder extends GeneratedMessageV3.Builder<ContainerBuilder> implements MessageOrBuilder {
        /**
         * Each field is held in one of two forms: first as a plain message (firstBlob, secondBlob,
         * position), then in a SingleFieldBuilderV3 once nested editing starts, after which the
         * plain slot is set to null. firstBlob maps to image, secondBlob to corner and position to
         * metadata.
         */
        public SingleFieldBuilderV3 firstBlobBuilder;
        public Blob firstBlob;
        public Metadata position;
        public SingleFieldBuilderV3 secondBlobBuilder;
        public Blob secondBlob;
        public SingleFieldBuilderV3 positionBuilder;
        /**
         * Presence bits: 1 for image, 2 for corner and 4 for metadata. buildPartial copies only
         * the fields whose bit is set.
         */
        public int bitField0;

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SmileLivenessContentProto.faceFieldAccessorTable.ensureFieldAccessorsInitialized(SmileLivenessContent.class, ContainerBuilder.class);
        }

        public ContainerBuilder() {}

        public ContainerBuilder(BuilderParent parent) {
            super(parent);
        }

        @Override
        public final boolean isInitialized() {
            // Reports every builder as ready, so build never rejects a builder for missing fields.
            return true;
        }

        @Override
        public final Descriptor getDescriptorForType() {
            return SmileLivenessContentProto.faceDescriptor;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return SmileLivenessContent.DEFAULT_INSTANCE;
        }

        @Override
        public final ContainerBuilder clone() {
            return super.clone();
        }

        @Override
        public final ContainerBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                // Throws a NullPointerException for a null registry before any input is consumed.
                extensionRegistry.getClass();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // Lets the catch clause below see the parse exception type.
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // readTag returns 0 at end of input, which ends the loop. A
                            // length-delimited tag is (field number << 3) | 2, so 10, 18 and 26
                            // are fields 1, 2 and 3.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    // The first occurrence seeds a builder from the current value
                                    // or the empty Blob. Later occurrences of field 1 merge into
                                    // that same builder instead of replacing it.
                                    if (this.firstBlobBuilder == null) {
                                        Blob blob = this.firstBlob;
                                        if (blob == null) {
                                            blob = Blob.DEFAULT_INSTANCE;
                                        }
                                        this.firstBlobBuilder = new SingleFieldBuilderV3<>(blob, getParentForChildren(), isClean());
                                        this.firstBlob = null;
                                    }
                                    input.readMessage(this.firstBlobBuilder.getBuilder(), extensionRegistry);
                                    this.bitField0 |= 1;
                                    continue;
                                }
                                if (tag == 18) {
                                    if (this.secondBlobBuilder == null) {
                                        Blob blob = this.secondBlob;
                                        if (blob == null) {
                                            blob = Blob.DEFAULT_INSTANCE;
                                        }
                                        this.secondBlobBuilder = new SingleFieldBuilderV3<>(blob, getParentForChildren(), isClean());
                                        this.secondBlob = null;
                                    }
                                    input.readMessage(this.secondBlobBuilder.getBuilder(), extensionRegistry);
                                    this.bitField0 |= 2;
                                    continue;
                                }
                                if (tag == 26) {
                                    if (this.positionBuilder == null) {
                                        Metadata metadataMessage = this.position;
                                        if (metadataMessage == null) {
                                            metadataMessage = Metadata.DEFAULT_INSTANCE;
                                        }
                                        this.positionBuilder = new SingleFieldBuilderV3<>(metadataMessage, getParentForChildren(), isClean());
                                        this.position = null;
                                    }
                                    input.readMessage(this.positionBuilder.getBuilder(), extensionRegistry);
                                    this.bitField0 |= 4;
                                    continue;
                                }
                                // Unrecognised fields are kept for re-serialization. A false
                                // return, as for an end-group tag, stops parsing.
                                if (parseUnknownField(input, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // unwrapIOException hands back the underlying I/O error when the parse
                            // exception only wraps one.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // Listeners are notified even on failure, because fields may already have
                        // changed before the error.
                        onChanged();
                        throw th;
                    }
                }
                onChanged();
                return this;
            } catch (Throwable thrown) {
                // rethrowUnchecked lets checked exceptions pass through a method that declares
                // none.
                throw rethrowUnchecked(thrown);
            }
        }

        @Override
        public final ContainerBuilder mergeFrom(Message message) {
            if (message instanceof SmileLivenessContent) {
                // A message of the same type takes the field-by-field merge below; any other
                // message goes through the reflective superclass merge.
                return mergeFrom((SmileLivenessContent) message);
            }
            super.mergeFrom(message);
            return this;
        }

        @Override
        public final ContainerBuilder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ContainerBuilder setField(FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public final ContainerBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final ContainerBuilder addRepeatedField(FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public final ContainerBuilder mergeFrom(SmileLivenessContent smileContent) {
            // The empty default instance contributes nothing, so it is skipped before any change
            // notification.
            if (smileContent == SmileLivenessContent.DEFAULT_INSTANCE) {
                return this;
            }
            if (smileContent.image != null) {
                Blob image = smileContent.getImage();
                if (this.firstBlobBuilder == null) {
                    Blob image2 = this.firstBlob;
                    // If image is unset or empty, the incoming Blob simply replaces the slot by
                    // reference. Only when real content is already stored is a builder created
                    // from that content, and the incoming Blob is merged in through mergeImage.
                    if ((this.bitField0 & 1) == 0 || image2 == null || image2 == Blob.DEFAULT_INSTANCE) {
                        this.firstBlob = image;
                    } else {
                        this.bitField0 |= 1;
                        onChanged();
                        if (this.firstBlobBuilder == null) {
                            this.firstBlobBuilder = new SingleFieldBuilderV3<>(image2, getParentForChildren(), isClean());
                            this.firstBlob = null;
                        }
                        ((ImageBuilder) this.firstBlobBuilder.getBuilder()).mergeImage(image);
                    }
                } else {
                    // When a builder already holds field 1, the incoming value is merged into it.
                    this.firstBlobBuilder.mergeFrom(image);
                }
                this.bitField0 |= 1;
                onChanged();
            }
            // Field 2 follows the same rules as field 1, using bit 2 and the secondBlob pair.
            if (smileContent.corner != null) {
                Blob image = smileContent.getCorner();
                if (this.secondBlobBuilder == null) {
                    Blob image2 = this.secondBlob;
                    if ((this.bitField0 & 2) == 0 || image2 == null || image2 == Blob.DEFAULT_INSTANCE) {
                        this.secondBlob = image;
                    } else {
                        this.bitField0 |= 2;
                        onChanged();
                        if (this.secondBlobBuilder == null) {
                            this.secondBlobBuilder = new SingleFieldBuilderV3<>(image2, getParentForChildren(), isClean());
                            this.secondBlob = null;
                        }
                        ((ImageBuilder) this.secondBlobBuilder.getBuilder()).mergeImage(image);
                    }
                } else {
                    this.secondBlobBuilder.mergeFrom(image);
                }
                this.bitField0 |= 2;
                onChanged();
            }
            // Field 3 follows the same rules, merging into existing metadata through mergeHeader
            // and marking bit 4.
            if (smileContent.metadata != null) {
                Metadata metadataMessage = smileContent.getMetadata();
                if (this.positionBuilder == null) {
                    Metadata storedMetadata = this.position;
                    if ((this.bitField0 & 4) == 0 || storedMetadata == null || storedMetadata == Metadata.DEFAULT_INSTANCE) {
                        this.position = metadataMessage;
                    } else {
                        this.bitField0 |= 4;
                        onChanged();
                        if (this.positionBuilder == null) {
                            this.positionBuilder = new SingleFieldBuilderV3<>(storedMetadata, getParentForChildren(), isClean());
                            this.position = null;
                        }
                        ((MetadataBuilder) this.positionBuilder.getBuilder()).mergeHeader(metadataMessage);
                    }
                } else {
                    this.positionBuilder.mergeFrom(metadataMessage);
                }
                this.bitField0 |= 4;
                onChanged();
            }
            // The source's unknown fields are merged in after the known fields.
            super.mergeUnknownFields(smileContent.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final SmileLivenessContent build() {
            // A fresh message's isInitialized caches and returns true, so in that case the
            // buildPartial result is returned directly.
            SmileLivenessContent smileContent = buildPartial();
            if (smileContent.isInitialized()) {
                return smileContent;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(smileContent);
        }

        @Override
        public final SmileLivenessContent buildPartial() {
            final SmileLivenessContent smileContent = new SmileLivenessContent(this);
            // A zero bitField0 yields a message with all three fields null, which matches the
            // default instance in content.
            int i2 = this.bitField0;
            if (i2 != 0) {
                if ((i2 & 1) != 0) {
                    if (this.firstBlobBuilder == null) {
                        // A plain slot is assigned by reference, while a field held in a builder
                        // is built into a new message.
                        smileContent.image = this.firstBlob;
                    } else {
                        smileContent.image = (Blob) this.firstBlobBuilder.build();
                    }
                }
                if ((i2 & 2) != 0) {
                    if (this.secondBlobBuilder == null) {
                        smileContent.corner = this.secondBlob;
                    } else {
                        smileContent.corner = (Blob) this.secondBlobBuilder.build();
                    }
                }
                if ((i2 & 4) != 0) {
                    if (this.positionBuilder == null) {
                        smileContent.metadata = this.position;
                    } else {
                        smileContent.metadata = (Metadata) this.positionBuilder.build();
                    }
                }
            }
            // onBuilt runs only after every field has been copied.
            onBuilt();
            return smileContent;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
