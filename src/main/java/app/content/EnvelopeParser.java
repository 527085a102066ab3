package app.content;

import app.content.Envelope.EnvelopeBuilder;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class EnvelopeParser
extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        EnvelopeBuilder envelopeBuilder = Envelope.defaultInstance.toBuilder();
        try {
            envelopeBuilder.mergeFrom(input, registry);
        }
        catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(envelopeBuilder.buildPartial());
        }
        catch (UninitializedMessageException ex) {
            throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(envelopeBuilder.buildPartial());
        }
        catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(envelopeBuilder.buildPartial());
        }
        return envelopeBuilder.buildPartial();
    }
}
