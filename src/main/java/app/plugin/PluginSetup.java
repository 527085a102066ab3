/*
 * Keeps the NFC reader configuration and the Flutter binary messenger in static fields. Every
 * caller shares these fields through INSTANCE.
 */
package app.plugin;

import app.nfc.NfcReaderBaseFragment;
import io.flutter.plugin.common.BinaryMessenger;

public final class PluginSetup {
    private static NfcReaderBaseFragment.Configuration configuration;
    private static BinaryMessenger binaryMessenger;
    public static final PluginSetup INSTANCE = new PluginSetup();

    private PluginSetup() {}

    /**
     * Clears both values; constructing a FlutterNfcReaderFragment then fails its not-null check
     * until initialize runs again.
     */
    public final void reset() {
        configuration = null;
        binaryMessenger = null;
    }

    public final BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    public final NfcReaderBaseFragment.Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Must run before a FlutterNfcReaderFragment is constructed or asks for its configuration,
     * since both require non-null values here.
     */
    public final void initialize(NfcReaderBaseFragment.Configuration configuration, BinaryMessenger binaryMessenger) {
        PluginSetup.configuration = configuration;
        PluginSetup.binaryMessenger = binaryMessenger;
    }
}
