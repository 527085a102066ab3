/*
 * Parses FaceContent messages from a coded stream and returns whatever was decoded, as built by
 * buildPartial. On failure it throws InvalidProtocolBufferException with the partly built message
 * attached, so callers can still get what was read.
 */
package app.content;

import app.content.FaceContent.SessionInfoBuilder;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class FaceParser extends AbstractParser {
    public FaceParser() {
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            SessionInfoBuilder builder = FaceContent.defaultInstance.toBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Each failure path attaches the fields decoded so far. A plain IOException is
                // wrapped and an uninitialized error is converted, so callers see a single
                // exception type.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable thrown) {
            // This outer catch lets a checked exception escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the parse failure unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
