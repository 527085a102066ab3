package app.content;

import app.content.EyeGazeLivenessContent.ImageCollectionBuilder;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parses an EyeGazeLivenessContent through its builder.
 */
public final class EyeGazeLivenessContentParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            ImageCollectionBuilder builder = EyeGazeLivenessContent.DEFAULT_INSTANCE.toBuilder();
            try {
                // Declares the checked exception for the catches below.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Each failure path builds from what was read via builder.buildPartial() and passes it to i
                // before rethrowing. An IOException is first wrapped in a new InvalidProtocolBufferException.
                builder.mergeFrom(input, registry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
