/*
 * Collects reader events from a flow and maps each one to a new value of the owning view model's
 * state. Completion sets progress to 100, the start of access establishment resets it to 0, and
 * file progress copies its overall percentage. AuthSucceeded and Failed become final results, and
 * any other event leaves the state untouched.
 */
package app.passport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import nfc.NfcDebugException;

public final class TagResultCollector implements FlowCollector {
    public final NfcReaderViewModel owner;

    public TagResultCollector(NfcReaderViewModel nfcReaderViewModel) {
        this.owner = nfcReaderViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ReadingEvent readerEvent = (ReadingEvent) obj;
        if (Intrinsics.areEqual((Object) readerEvent, (Object) ReadingCompletedEvent.INSTANCE)) {
            this.owner.mutableState.setValue(new ReadingProgress(100));
        } else if (Intrinsics.areEqual((Object) readerEvent, (Object) AccessEstablishmentStarted.INSTANCE)) {
            this.owner.mutableState.setValue(new ReadingProgress(0));
        } else if (readerEvent instanceof ElementaryFileProgress) {
            this.owner.mutableState.setValue(new ReadingProgress(((ElementaryFileProgress) readerEvent).totalProgressPercentage));
        } else if (readerEvent instanceof AuthSucceeded) {
            this.owner.mutableState.setValue(new Succeeded(((AuthSucceeded) readerEvent).travelDocument));
        } else if (readerEvent instanceof Failed) {
            Failed failed = (Failed) readerEvent;
            // Only NfcDebugException failures are marked retryable; every other exception gives
            // canRetry false.
            boolean canRetry = failed.exception instanceof NfcDebugException;
            this.owner.mutableState.setValue(new FailedRetryable(canRetry, failed.exception));
        }
        // Returns Unit directly, so this collector never suspends.
        return Unit.INSTANCE;
    }
}
