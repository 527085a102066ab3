/*
 * Flutter plugin that registers a platform view factory under a fixed view-type string when it is
 * attached to an engine. It hands the factory the engine's binary messenger, so the views it
 * creates can exchange messages with Dart. Detaching only checks the binding and releases nothing.
 */
package pigeon;

import app.plugin.DocumentPlatformViewFactory;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class DotNfcPlugin implements FlutterPlugin {
    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "binding");
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "binding");
        PlatformViewRegistry platformViewRegistry = flutterPluginBinding.getPlatformViewRegistry();
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(binaryMessenger, "binding.binaryMessenger");
        platformViewRegistry.registerViewFactory(
                "plugins.bribetra.com/dot_nfc/nfc_travel_document_reader",
                new DocumentPlatformViewFactory(binaryMessenger)
        );
    }
}
