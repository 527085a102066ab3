package app.passport;

import kotlin.jvm.internal.Intrinsics;
import nfc.lds.ElementaryFile;
import reader.ReadingResult;
import reader.TravelDocumentReader;

public final class NfcTravelDocumentReaderUseCase {

    public final FeatureModel readerFactory;
    public final gd.h0_2 dispatcher;

    public NfcTravelDocumentReaderUseCase(FeatureModel nfcTravelDocumentReaderFactory) {
        // The dispatcher is chosen here, not passed in, so every instance uses the same one.
        gd.h0_2 dispatcher = gd.z0_2.b();

        Intrinsics.checkNotNullParameter(nfcTravelDocumentReaderFactory, "nfcTravelDocumentReaderFactory");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");

        readerFactory = nfcTravelDocumentReaderFactory;
        this.dispatcher = dispatcher;
    }

    /**
     * Bridges the reader's five callbacks to one channel. Each callback sends a single event, in
     * the order the reader invokes them.
     */
    public static TravelDocumentReader.Listeners createListeners(id.s_2 channel) {
        return new TravelDocumentReader.Listeners(
            (TravelDocumentReader.OnSuccessListener) (travelDocument -> emitSuccess(channel, travelDocument)),
            (TravelDocumentReader.OnErrorListener) (error -> emitError(channel, error)),
            (TravelDocumentReader.OnStartedListener) (() -> emitStarted(channel)),
            (TravelDocumentReader.OnElementaryFileReadListener) ((fileId, remaining) -> emitDataGroupRead(channel, fileId, remaining)),
            (TravelDocumentReader.OnCompletedListener) (() -> emitCompleted(channel))
        );
    }

    public static void emitStarted(id.s_2 channel) {
        Intrinsics.checkNotNullParameter(channel, "$this_createListeners");

        id.k_2.b(channel.l(), ReadingStartedEvent.INSTANCE);
    }

    public static void emitDataGroupRead(id.s_2 channel, ElementaryFile.Id elementaryFileId, int remaining) {
        Intrinsics.checkNotNullParameter(channel, "$this_createListeners");
        Intrinsics.checkNotNullParameter(elementaryFileId, "id");

        // remaining is passed through unchanged alongside the file id.
        id.k_2.b(channel.l(), new ElementaryFileReadEvent(elementaryFileId, remaining));
    }

    public static void emitCompleted(id.s_2 channel) {
        Intrinsics.checkNotNullParameter(channel, "$this_createListeners");

        id.k_2.b(channel.l(), ReadingCompletedEvent.INSTANCE);
    }

    public static void emitSuccess(id.s_2 channel, ReadingResult it) {
        Intrinsics.checkNotNullParameter(channel, "$this_createListeners");
        Intrinsics.checkNotNullParameter(it, "it");

        id.k_2.b(channel.l(), new ReadingSucceededEvent(it));

        // Success and error each send their event and then make one more call on the channel. The
        // started, per-file and completed callbacks only send.
        id.v_2.a_2.a(channel.l(), null, 1, null);
    }

    public static void emitError(id.s_2 channel, Exception it) {
        Intrinsics.checkNotNullParameter(channel, "$this_createListeners");
        Intrinsics.checkNotNullParameter(it, "it");

        id.k_2.b(channel.l(), new ReadingFailedEvent(it));

        // Same follow-up call as after a success, so both terminal outcomes treat the channel
        // alike.
        id.v_2.a_2.a(channel.l(), null, 1, null);
    }
}
