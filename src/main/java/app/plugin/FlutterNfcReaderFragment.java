package app.plugin;

import app.nfc.NfcReaderBaseFragment;
import nfc.TravelDocument;
import pigeon.NfcTravelDocumentReaderFlutterApi;
import pigeon.PassportMapperKt;
import io.flutter.plugin.common.BinaryMessenger;
import kotlin.jvm.internal.Intrinsics;

/**
 * An NFC reader fragment that forwards the read document, or the error, to the Dart side through
 * the Flutter API.
 */
public final class FlutterNfcReaderFragment extends NfcReaderBaseFragment {
    private final BinaryMessenger messenger;
    private final NfcTravelDocumentReaderFlutterApi hostApi;

    /**
     * Takes the messenger registered in {@link PluginSetup} and creates the Flutter API on it.
     */
    public FlutterNfcReaderFragment() {
        // The messenger is read once here. A later reset or initialize does not change this
        // instance's messenger.
        PluginSetup pluginSetup = PluginSetup.INSTANCE;
        BinaryMessenger binaryMessenger = pluginSetup.getBinaryMessenger();
        Intrinsics.checkNotNull(binaryMessenger);
        this.messenger = binaryMessenger;
        this.hostApi = new NfcTravelDocumentReaderFlutterApi(this.messenger);
    }

    /**
     * Sends the error to the Dart side.
     * @param exception The exception that occurred.
     */
    @Override
    public void onReadingError(Exception exception) {
        // ExceptionCallback rethrows if delivery to Dart fails.
        this.hostApi.onFailed(PassportMapperKt.toErrorDto(exception), ExceptionCallback.INSTANCE);
    }

    /**
     * Sends the travel document to the Dart side.
     * @param travelDocument The travel document that was read.
     */
    @Override
    public void onTravelDocumentRead(TravelDocument travelDocument) {
        this.hostApi.onSucceeded(PassportMapperKt.toDocumentDto(travelDocument), TravelDocumentCallback.INSTANCE);
    }

    /**
     * Get the configuration of the NFC reader.
     * @return The configuration.
     */
    @Override
    public Configuration getConfiguration() {
        // Unlike the messenger, this is read from PluginSetup on every call, so it reflects the
        // latest initialize or reset.
        Configuration configuration = PluginSetup.INSTANCE.getConfiguration();
        Intrinsics.checkNotNull(configuration);
        return configuration;
    }
}
