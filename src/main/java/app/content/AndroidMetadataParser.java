package app.content;

import app.content.AndroidMetadata.AndroidMetadataBuilder;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class AndroidMetadataParser
extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        AndroidMetadataBuilder androidMetadataBuilder = AndroidMetadata.DEFAULT_INSTANCE.toBuilder();
        try {
            androidMetadataBuilder.mergeFrom(input, registry);
        }
        catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(androidMetadataBuilder.buildPartial());
        }
        catch (UninitializedMessageException ex) {
            throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(androidMetadataBuilder.buildPartial());
        }
        catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(androidMetadataBuilder.buildPartial());
        }
        return androidMetadataBuilder.buildPartial();
    }
}
