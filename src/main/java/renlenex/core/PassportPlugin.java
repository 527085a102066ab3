/*
 * Flutter plugin that connects the host API to the engine's binary messenger. On attach it builds
 * a RenleNexHostApiImpl from the application context and registers it through
 * RenleNexHostApiSetup. On detach it calls the same setup for that messenger with null in place of
 * the implementation.
 */
package renlenex.core;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

import kotlin.jvm.internal.Intrinsics;

public final class PassportPlugin implements FlutterPlugin {

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        RenleNexHostApi.RenleNexHostApiSetup setup = RenleNexHostApi.RenleNexHostApiSetup.INSTANCE;
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        // checkNotNullExpressionValue fails at once if the binding returns a null messenger,
        // before any setup runs.
        Intrinsics.checkNotNullExpressionValue(binaryMessenger, "flutterPluginBinding.binaryMessenger");
        Context context = flutterPluginBinding.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "flutterPluginBinding.applicationContext");
        RenleNexHostApiImpl api = new RenleNexHostApiImpl(context);
        setup.setUp(binaryMessenger, api);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        RenleNexHostApi.RenleNexHostApiSetup setup = RenleNexHostApi.RenleNexHostApiSetup.INSTANCE;
        BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(binaryMessenger, "binding.binaryMessenger");
        setup.setUp(binaryMessenger, null);
    }
}
