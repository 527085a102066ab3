/*
 * Flutter plugin entry point. When attached to an engine, it registers two native platform view
 * factories under fixed view type strings. Each factory is given the engine's binary messenger.
 * Detaching only checks the binding for null.
 */
package ixvovia.pigeon;

import captureview.FaceAutoCaptureViewFactory;

import camera.view.CameraViewFactory;

import io.flutter.plugin.platform.PlatformViewRegistry;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import io.flutter.plugin.common.BinaryMessenger;

import kotlin.jvm.internal.Intrinsics;

public final class FaceLitePlugin implements FlutterPlugin {
    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        PlatformViewRegistry platformViewRegistry = flutterPluginBinding.getPlatformViewRegistry();
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(binaryMessenger, "flutterPluginBinding.binaryMessenger");
        // The Dart side must request views with exactly these two type strings. A view whose type
        // string does not match cannot be created.
        platformViewRegistry.registerViewFactory("plugins.bribetra.com/dot_face_lite/face_auto_capture", new FaceAutoCaptureViewFactory(binaryMessenger));
        BinaryMessenger binaryMessenger2 = flutterPluginBinding.getBinaryMessenger();
        Intrinsics.checkNotNullExpressionValue(binaryMessenger2, "flutterPluginBinding.binaryMessenger");
        // The messenger is fetched and null-checked again for the second factory.
        platformViewRegistry.registerViewFactory("plugins.bribetra.com/dot_face_lite/magnifeye_liveness", new CameraViewFactory(binaryMessenger2));
    }
}
