/*
 * Decodes a Metadata protobuf message by merging the stream into a builder and returning it with
 * buildPartial. Any failure becomes an InvalidProtocolBufferException that carries the fields read
 * so far.
 */
package app.content;

import app.content.Metadata.MetadataBuilder;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class MetadataParser
extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // The builder starts from the default instance, so only fields present in the input are
        // set.
        MetadataBuilder metadataBuilder = Metadata.DEFAULT_INSTANCE.toBuilder();
        try {
            metadataBuilder.mergeFrom(input, registry);
        }
        catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(metadataBuilder.buildPartial());
        }
        catch (UninitializedMessageException ex) {
            // Required-field errors raised during the merge are converted to the parser's single
            // exception type.
            throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(metadataBuilder.buildPartial());
        }
        catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(metadataBuilder.buildPartial());
        }
        // buildPartial does not check required fields.
        return metadataBuilder.buildPartial();
    }
}
