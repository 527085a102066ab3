/*
 * Builds the NFC reader view model with its reader and certificate use cases, an SDK component of
 * the UI travel document reader type, and a duration tracker.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

public final class PassportViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final String authorityCertificatesFilePath;
    public final boolean debugEnabled;

    public PassportViewModelFactory(String authorityCertificatesFilePath, boolean debugEnabled) {
        this.authorityCertificatesFilePath = authorityCertificatesFilePath;
        this.debugEnabled = debugEnabled;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new NfcReaderViewModel(
                new NfcTravelDocumentReaderUseCase(new FeatureModel(debugEnabled)),
                new LoadAuthorityCertificatesUseCase(this.authorityCertificatesFilePath),
                SdkComponentFactory.createComponent(sdk.RenleNex.INSTANCE.getSdkContext(), ReaderType.UI_NFC_TRAVEL_DOCUMENT_READER),
                new app.analytics.DurationTracker()
        );
    }

}
