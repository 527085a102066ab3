/*
 * Bridges the callback-style PassportReader listeners to a coroutine channel. createListeners
 * builds a Listeners set whose callbacks each push a reading event into the given ProducerScope's
 * channel. Access establishment, per-file progress and the start of data authentication each send
 * a progress event. Success or failure sends a final event and then closes the channel, which ends
 * the stream. The class also keeps the reader factory and the IO dispatcher it was constructed
 * with.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import nfc.PassportReader;
import nfc.TravelDocument;
import nfc.lds.ElementaryFile;

public final class NfcTravelDocumentReaderUseCase {

    public final FeatureModel readerFactory;
    public final CoroutineDispatcher dispatcher;

    public NfcTravelDocumentReaderUseCase(FeatureModel nfcTravelDocumentReaderFactory) {
        // The dispatcher is always Dispatchers.IO; it is chosen inside the constructor rather than
        // passed in.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        Intrinsics.checkNotNullParameter(nfcTravelDocumentReaderFactory, "nfcTravelDocumentReaderFactory");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");

        readerFactory = nfcTravelDocumentReaderFactory;
        this.dispatcher = dispatcher;
    }

    /**
     * The lambdas must follow the Listeners constructor's parameter order: succeeded, failed,
     * access establishment started, file progress, then data authentication started.
     */
    public static PassportReader.Listeners createListeners(ProducerScope channel) {
        return new PassportReader.Listeners(
            (PassportReader.SucceededListener) (travelDocument -> emitSuccess(channel, travelDocument)),
            (PassportReader.FailedListener) (error -> emitError(channel, error)),
            (PassportReader.AccessEstablishmentStartedListener) (() -> emitStarted(channel)),
            (PassportReader.ElementaryFilesReadingProgressUpdatedListener) ((fileId, remaining) -> emitDataGroupRead(channel, fileId, remaining)),
            (PassportReader.DataAuthenticationStartedListener) (() -> emitCompleted(channel))
        );
    }

    public static void emitStarted(ProducerScope channel) {
        Intrinsics.checkNotNullParameter(channel, "$this_createListeners");

        // trySendBlocking waits while the channel is full, holding up the reader's calling thread
        // instead of dropping the event. It reports a closed channel through its return value,
        // which is ignored here, rather than by throwing.
        ChannelsKt.trySendBlocking(channel.getChannel(), AccessEstablishmentStarted.INSTANCE);
    }

    public static void emitDataGroupRead(ProducerScope channel, ElementaryFile.ElementaryFileId elementaryFileId, int remaining) {
        Intrinsics.checkNotNullParameter(channel, "$this_createListeners");
        Intrinsics.checkNotNullParameter(elementaryFileId, "id");

        ChannelsKt.trySendBlocking(channel.getChannel(), new ElementaryFileProgress(elementaryFileId, remaining));
    }

    public static void emitCompleted(ProducerScope channel) {
        Intrinsics.checkNotNullParameter(channel, "$this_createListeners");

        // The start of data authentication is reported as ReadingCompletedEvent, so that event
        // marks the end of file reading rather than the end of the whole read.
        ChannelsKt.trySendBlocking(channel.getChannel(), ReadingCompletedEvent.INSTANCE);
    }

    public static void emitSuccess(ProducerScope channel, TravelDocument it) {
        Intrinsics.checkNotNullParameter(channel, "$this_createListeners");
        Intrinsics.checkNotNullParameter(it, "it");

        ChannelsKt.trySendBlocking(channel.getChannel(), new AuthSucceeded(it));

        // Closing the channel after the final event ends the stream for its collector. close(null)
        // is a normal close, so no exception reaches the collector.
        channel.getChannel().close(null);
    }

    public static void emitError(ProducerScope channel, Exception it) {
        Intrinsics.checkNotNullParameter(channel, "$this_createListeners");
        Intrinsics.checkNotNullParameter(it, "it");

        ChannelsKt.trySendBlocking(channel.getChannel(), new Failed(it));

        // The failure arrives as a Failed event before the normal close, so the collector receives
        // the error as data rather than as a thrown exception.
        channel.getChannel().close(null);
    }
}
