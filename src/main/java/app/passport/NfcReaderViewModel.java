package app.passport;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.analytics.DurationTracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the state of one NFC read. The duration clock starts as soon as the view model is built.
 */
public final class NfcReaderViewModel extends ViewModel {

    public final NfcTravelDocumentReaderUseCase readerUseCase;
    public final SessionConfig authorityCertificatesUseCase;
    public final NfcTelemetryReporter telemetry;
    public final DurationTracker durationTracker;

    public final jd.q_2 mutableState;
    public final jd.q_2 mutableError;

    public final jd.q_2 state;

    public NfcReaderViewModel(
        NfcTravelDocumentReaderUseCase nfcTravelDocumentReaderUseCase,
        SessionConfig loadAuthorityCertificatesUseCase,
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
        // Starts from DefaultLogFilter.INSTANCE with no error, so observers always have a value to
        // read.
        this.mutableState = jd.x_2.a(DefaultLogFilter.INSTANCE);
        this.mutableError = jd.x_2.a(null);
        // Exposes the same object as mutableState, so readers see every state update.
        this.state = this.mutableState;
        gd.g_2.d(ViewModelKt.getViewModelScope(this), null, null, new UiStateUpdater(this, null), 3, null);
        // Started last, after every field is assigned, so the measured time begins once the view
        // model is fully built.
        durationTracker.start();
    }

}
