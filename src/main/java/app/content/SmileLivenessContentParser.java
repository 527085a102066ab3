/*
 * Parses a SmileLivenessContent from a coded stream by merging the input into a builder taken from
 * the default instance and returning buildPartial, so no initialization check runs here. Parse,
 * uninitialized-message and I/O failures each become an InvalidProtocolBufferException that holds
 * the partly merged message.
 */
package app.content;

import app.content.SmileLivenessContent.ContainerBuilder;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class SmileLivenessContentParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            ContainerBuilder builder = SmileLivenessContent.DEFAULT_INSTANCE.toBuilder();
            try {
                // Unreachable; it exists only so that the catch of InvalidProtocolBufferException
                // compiles, since ContainerBuilder.mergeFrom declares no checked exception.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e2) {
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked exceptions built above escape a method that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
