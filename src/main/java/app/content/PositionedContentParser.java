/*
 * Parses a PositionedContent message from a protobuf stream. A builder taken from the empty
 * default instance merges the input, and buildPartial returns the result without an initialization
 * check. Any failure becomes an InvalidProtocolBufferException that carries the fields read so
 * far, and checked exceptions leave through an unchecked rethrow.
 */
package app.content;

import app.content.PositionedContent.ItemBuilder;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class PositionedContentParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         ItemBuilder builder = PositionedContent.DEFAULT_INSTANCE.toBuilder();

         try {
            // Java rejects a catch of a checked exception that the try body cannot throw, and this
            // unreachable throw makes the catch below legal.
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }

            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException parseError) {
            // buildPartial attaches the fields merged before the failure, so a caller can inspect
            // the partial result.
            throw parseError.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException uninitialized) {
            throw uninitialized.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException ioError) {
            throw (new InvalidProtocolBufferException(ioError)).setUnfinishedMessage(builder.buildPartial());
         }

         return builder.buildPartial();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
