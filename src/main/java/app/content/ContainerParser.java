/*
 * Parses an Items message from a coded stream by merging the input into a builder taken from the
 * default instance. Any failure is rethrown as a parse error that carries the message built from
 * whatever had been read so far.
 */
package app.content;

import app.content.Items.ItemsBuilder;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class ContainerParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      ItemsBuilder builder = Items.DEFAULT_INSTANCE.toBuilder();
      try {
        // Lets the catch clause below see the parse exception type.
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message is attached so callers can inspect what was read before the error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e2) {
        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e3) {
        // Plain I/O errors are wrapped so callers only see InvalidProtocolBufferException, still
        // with the partial result.
        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
      }
      // No required-field check is made on this partial parse.
      return builder.buildPartial();
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
