package pigeon;

import app.plugin.DocumentPlatformViewFactory;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class DotNfcPlugin implements FlutterPlugin {
    /**
     * Only checks that the binding is not null; nothing is registered or removed here.
     */
    @Override
    public void b(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "binding");
    }

    @Override
    public void f(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "binding");
        PlatformViewRegistry platformViewRegistry = flutterPluginBinding.c();
        BinaryMessenger binaryMessenger = flutterPluginBinding.b();
        Intrinsics.checkNotNullExpressionValue(binaryMessenger, "binding.binaryMessenger");
        // The factory is reachable only through this exact view type string; requesting a view
        // under any other string will not create one.
        platformViewRegistry.registerViewFactory(
                "plugins.bribetra.com/dot_nfc/nfc_travel_document_reader",
                new DocumentPlatformViewFactory(binaryMessenger)
        );
    }
}
