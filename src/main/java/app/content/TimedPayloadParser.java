/*
 * Reads a TimedPayload from a protobuf stream. A builder copied from the empty default instance
 * merges the input, and the unvalidated result of buildPartial is returned. A parse, missing-field
 * or I/O failure is rethrown as an InvalidProtocolBufferException that carries the partly built
 * message.
 */
package app.content;

import app.content.TimedPayload.CountedValueBuilder;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class TimedPayloadParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         CountedValueBuilder builder = TimedPayload.DEFAULT_INSTANCE.toBuilder();

         try {
            // Dead code whose only role is to let the InvalidProtocolBufferException catch below
            // compile.
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }

            builder.mergeFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException parseError) {
            throw parseError.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException uninitialized) {
            throw uninitialized.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException ioError) {
            // Wraps a plain I/O failure so that callers see a single exception type carrying the
            // partial message.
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
