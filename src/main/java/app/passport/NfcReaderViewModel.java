/*
 * View model for NFC document reading that exposes reading progress as a state flow. Construction
 * first seeds the state flow and the certificate flow. It then launches a coroutine in the view
 * model scope that runs updateUiState with this instance, and only after that starts the duration
 * tracker.
 */
package app.passport;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.analytics.DurationTracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NfcReaderViewModel extends ViewModel {

    public final NfcTravelDocumentReaderUseCase readerUseCase;
    public final LoadAuthorityCertificatesUseCase authorityCertificatesUseCase;
    public final NfcTelemetryReporter telemetry;
    public final DurationTracker durationTracker;

    public final MutableStateFlow<ReadingUiState> mutableState;
    public final MutableStateFlow<java.util.Set<java.security.cert.X509Certificate>> mutableAuthorityCertificates;

    /**
     * Refers to the same flow object as mutableState, so whatever is written to mutableState is
     * exactly what observers of state see.
     */
    public final MutableStateFlow<ReadingUiState> state;

    public NfcReaderViewModel(
        NfcTravelDocumentReaderUseCase nfcTravelDocumentReaderUseCase,
        LoadAuthorityCertificatesUseCase loadAuthorityCertificatesUseCase,
        NfcTelemetryReporter nfcTelemetry,
        DurationTracker durationTracker) {
        super();
        Intrinsics.checkNotNullParameter(nfcTravelDocumentReaderUseCase, "nfcTravelDocumentReaderUseCase");
        Intrinsics.checkNotNullParameter(loadAuthorityCertificatesUseCase, "loadAuthorityCertificatesUseCase");
        Intrinsics.checkNotNullParameter(nfcTelemetry, "nfcTelemetry");
        Intrinsics.checkNotNullParameter(durationTracker, "durationTracker");

        this.readerUseCase = nfcTravelDocumentReaderUseCase;
        this.authorityCertificatesUseCase = loadAuthorityCertificatesUseCase;
        this.telemetry = nfcTelemetry;
        this.durationTracker = durationTracker;
        // Starts from WaitingForTag.INSTANCE with no authority certificates, so observers always have a value to
        // read.
        this.mutableState = StateFlowKt.MutableStateFlow(WaitingForTag.INSTANCE);
        this.mutableAuthorityCertificates = StateFlowKt.MutableStateFlow(null);
        this.state = this.mutableState;
        // Because the coroutine runs in the view model scope, it is cancelled when the view model
        // is cleared, which stops the state updates.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UiStateUpdaterKt.updateUiState(this, continuation));
        // The tracker starts as soon as the view model is created, so any duration later taken
        // from it counts from construction, including time spent waiting for a tag.
        durationTracker.start();
    }

}
