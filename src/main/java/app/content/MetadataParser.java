package app.content;

import app.content.SourceContent.HeaderBuilder;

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
        HeaderBuilder headerBuilder = SourceContent.DEFAULT_INSTANCE.toBuilder();
        try {
            headerBuilder.mergeFrom(input, registry);
        }
        catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(headerBuilder.buildPartial());
        }
        catch (UninitializedMessageException ex) {
            throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(headerBuilder.buildPartial());
        }
        catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(headerBuilder.buildPartial());
        }
        return headerBuilder.buildPartial();
    }
}
