package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.camera.core.impl.FileCamera;
import androidx.fragment.app.FragmentActivity;
import app.camera.DotDocumentPlugin;
import app.document.model.DocumentAutoCaptureCodec;
import face.FaceFrames;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import java.io.File;
import java.util.Map;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import pigeon.DotNfcPlugin;
import recognition.DocumentImages;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.InProcessBinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
import ixvovia.pigeon.FaceAutoCaptureFlutterApi;
import ixvovia.pigeon.FaceLitePlugin;

import java.nio.charset.StandardCharsets;
import java.util.List;

import license.HardwareId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renlenex.core.DotLibrary;
import renlenex.core.PassportPlugin;
import renlenex.core.DotLibraryId;
import renlenex.core.RenleNexConfiguration;
import renlenex.core.RenleNexHostApi;

/**
 * The start: does Flutter's part under Robolectric (the Android host). It builds the plug-in
 * binding on the in-process messenger and the platform-view registry, then each plug-in's method
 * attaches it, sends what Dart sends (or creates its views with views.createView(context, type,
 * id, encoded creation params)) and prints each reply decoded. Not run by the default test run:
 * mvn -B test -Dtest=HostExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private final Context context = RuntimeEnvironment.getApplication();
    private final InProcessBinaryMessenger messenger = new InProcessBinaryMessenger();
    private final PlatformViewRegistryImpl views = new PlatformViewRegistryImpl();
    private final FlutterPluginBinding binding = new FlutterPluginBinding(context, messenger, views);

    @Test
    public void run() throws Exception {
        core();
        document();
        nfc();
        face();
    }

    /**
     * ixvovia/pigeon/FaceLitePlugin: creates the face auto-capture view, the camera stand-in showing
     * a face image, and prints what reaches Dart; the view starts its capture at once, which the
     * licence check refuses. Then the liveness view: Dart's start (refused) and stopAsync.
     */
    private void face() throws Exception {
        new FaceLitePlugin().onAttachedToEngine(binding);
        String api = "dev.flutter.pigeon.dot_face_lite_android.";
        for (String event : List.of("onCreated", "onProcessed", "onCaptured", "onNoCameraPermission")) {
            new BasicMessageChannel<>(messenger, api + "FaceAutoCaptureFlutterApi." + event, FaceAutoCaptureFlutterApi.Companion.getCodec())
                    .setMessageHandler((message, reply) -> {
                        print(event, message);
                        reply.reply(java.util.Collections.singletonList(null));
                    });
        }
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        File image = File.createTempFile("face", ".png");
        ImageIO.write(FaceFrames.faceImage(0.18), "png", image);
        System.setProperty(FileCamera.IMAGE_PROPERTY, image.getPath());
        Map<String, Object> params = Map.of("cameraConfiguration.facing.name", "front",
                "cameraConfiguration.previewScaleType.name", "fit", "cameraConfiguration.isTorchEnabled", false,
                "isDetectionLayerVisible", true);
        try {
            show("plugins.bribetra.com/dot_face_lite/face_auto_capture", 3, params);
        } catch (IllegalStateException e) {
            print("face view", e);
        }
        PlatformView liveness = show("plugins.bribetra.com/dot_face_lite/magnifeye_liveness", 4, params);
        print("start", send(api + "MagnifEyeLivenessHostApi.start", StandardMessageCodec.INSTANCE, null));
        Object[] stopped = new Object[1];
        new BasicMessageChannel<>(messenger, api + "MagnifEyeLivenessHostApi.stopAsync", StandardMessageCodec.INSTANCE)
                .send(null, r -> stopped[0] = r);
        shadowOf(Looper.getMainLooper()).idle();
        print("stopAsync", stopped[0]);
        liveness.dispose();
    }

    /** Creates a view of the type in a new activity that holds the FlutterFragment, and shows it. */
    private PlatformView show(String type, int id, Map<String, Object> params) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlutterFragment flutterFragment = new FlutterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, flutterFragment).commitNow();
        PlatformView view = views.createView(activity, type, id, StandardMessageCodec.INSTANCE.encodeMessage(params));
        ((ViewGroup) flutterFragment.requireView()).addView(view.getView());
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * pigeon/DotNfcPlugin: creates the NFC reading view with its creation params in an activity
     * that holds the FlutterFragment; its view model needs an initialised SDK, which the licence
     * check refuses, so the view stops there.
     */
    private void nfc() {
        new DotNfcPlugin().onAttachedToEngine(binding);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlutterFragment flutterFragment = new FlutterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, flutterFragment).commitNow();
        Map<String, Object> params = Map.of("nfcKey.documentNumber", "AB1234567",
                "nfcKey.dateOfExpiry", "300101", "nfcKey.dateOfBirth", "850315");
        PlatformView view = views.createView(activity, "plugins.bribetra.com/dot_nfc/nfc_travel_document_reader", 2,
                StandardMessageCodec.INSTANCE.encodeMessage(params));
        // The view model is made on resume, in a coroutine: its error reaches the thread's handler.
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> print("nfc view", e));
        ((ViewGroup) flutterFragment.requireView()).addView(view.getView());
        shadowOf(Looper.getMainLooper()).idle();
        thread.setUncaughtExceptionHandler(handler);
        view.dispose();
    }

    /**
     * app/camera/DotDocumentPlugin: creates the document view in an activity that holds the
     * FlutterFragment, the camera stand-in showing a document image; prints the events, and Dart's
     * start, which the licence check refuses.
     */
    private void document() throws Exception {
        new DotDocumentPlugin().onAttachedToEngine(binding);
        String api = "dev.flutter.pigeon.dot_document_android.DocumentAutoCapture";
        for (String event : List.of("onCreated", "onProcessed", "onCaptured", "onNoCameraPermission")) {
            new BasicMessageChannel<>(messenger, api + "FlutterApi." + event, DocumentAutoCaptureCodec.INSTANCE)
                    .setMessageHandler((message, reply) -> {
                        print(event, message);
                        reply.reply(java.util.Collections.singletonList(null));
                    });
        }
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty(FileCamera.IMAGE_PROPERTY, DocumentImages.png(DocumentImages.card(960, 1280, 215, 30, 1)).getPath());
        Map<String, Object> params = Map.of("cameraConfiguration.facing.name", "back",
                "cameraConfiguration.previewScaleType.name", "fill", "cameraConfiguration.isTorchEnabled", false,
                "validationMode.name", "standard", "mrzValidation.name", "validateAlways",
                "placeholderType.name", "cornersOnly", "isDetectionLayerVisible", true);
        PlatformView view = show(DotDocumentPlugin.VIEW_TYPE, 1, params);
        print("start", send(api + "HostApi.start", DocumentAutoCaptureCodec.INSTANCE, null));
        view.dispose();
    }

    /** renlenex/core/PassportPlugin: initialize with a licence that it makes, isInitialized, deinitialize. */
    private void core() throws Exception {
        new PassportPlugin().onAttachedToEngine(binding);
        String api = "dev.flutter.pigeon.dot_core_android.RenleNexHostApi.";
        MessageCodec<Object> codec = RenleNexHostApi.RenleNexHostApiSetup.INSTANCE.getCodec();
        String licence = "{\"contract\":{\"customer\":\"example\",\"hwids\":[\""
                + new HardwareId().hardwareIdFor(context.getPackageName()) + "\"],"
                + "\"expiration\":{\"year\":2100,\"month\":0,\"day\":1},\"dot\":{\"mobile\":{"
                + "\"document\":{\"enabled\":true},\"faceLite\":{\"enabled\":true},\"nfc\":{\"enabled\":true}}}},"
                + "\"contract_signature\":\"AAECAw==\"}";
        List<DotLibrary> libraries = List.of(new DotLibrary(DotLibraryId.DOCUMENT),
                new DotLibrary(DotLibraryId.FACELITE), new DotLibrary(DotLibraryId.NFC));
        print("initialize", send(api + "initialize", codec,
                List.of(new RenleNexConfiguration(licence.getBytes(StandardCharsets.UTF_8), libraries))));
        print("isInitialized", send(api + "isInitialized", codec, null));
        print("deinitialize", send(api + "deinitialize", codec, null));
    }

    /** Sends a message on a channel, encoded with the codec as Dart does, and returns the decoded reply. */
    private Object send(String channel, MessageCodec<Object> codec, Object message) {
        Object[] reply = new Object[1];
        new BasicMessageChannel<>(messenger, channel, codec).send(message, r -> reply[0] = r);
        return reply[0];
    }

    /** Prints a reply; an error's stack trace is cut after its first line. */
    private static void print(String call, Object reply) {
        String[] lines = String.valueOf(reply).split("\n");
        System.out.println(call + " -> " + lines[0] + (lines.length > 1 ? " ...]" : ""));
    }
}
