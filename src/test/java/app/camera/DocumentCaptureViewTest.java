/*
 * Drives the document capture platform view through the plug-in as a Flutter host would, over an
 * in-process messenger that uses the pigeon codec. The first test listens on four Dart callbacks
 * and creates the view inside a FlutterFragment from creation params. It expects onCreated, then
 * an error reply to start while the DOCUMENT library is not activated, with no processed frames.
 * It then calls the camera fragment's callbacks directly with a built detection and the
 * controller's evaluation, and checks what onProcessed and onCaptured carry. The second test
 * checks that the scan presenter closes the first frame it analyses and sets its preview from it.
 */
package app.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.camera.core.impl.FileCamera;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import app.camera2.InitializationGate;
import app.content.ContentOneof;
import app.content.DocumentContent;
import app.detection.DetectionPosition;
import app.detection.DetectorFactory;
import app.detection.DocumentDetection;
import app.detection.DocumentDetector;
import app.detection.QualityAttributeThresholds;
import app.detection.ValidationMode;
import app.detection.ValidationStrictness;
import app.document.detect.ImageParameters;
import app.document.model.DocumentAutoCaptureCodec;
import app.document.model.DocumentAutoCaptureDetection;
import app.document.model.DocumentAutoCaptureResult;
import app.stats.Statistics;
import app.travel.mrz.MrzFormat;
import app.valvono.CameraScanPresenter;
import autocapture.DocumentNotDetectedCheck;
import autocapture.MrzNotPresentCheck;
import camera.CameraFrame;
import geometry.Point;
import image.BgraRawImage;
import image.ImageSize;
import image.JpegEncoder;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.InProcessBinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parsing.MrzParserRegistry;
import recognition.DocumentImages;
import vision.Detector;

/**
 * The document view as the plug-in registers it: Dart's start is refused while the DOCUMENT
 * library is not activated, and the capture made behind the licence check reaches Dart.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentCaptureViewTest {
    /**
     * Prefix of the pigeon channel names. View-to-Dart callbacks append "FlutterApi." and the
     * method, and Dart-to-host calls append "HostApi." and the method.
     */
    private static final String API = "dev.flutter.pigeon.dot_document_android.DocumentAutoCapture";

    private final InProcessBinaryMessenger messenger = new InProcessBinaryMessenger();
    private final Map<String, List<Object>> received = new HashMap<>();

    /**
     * The handler records the first element of the decoded argument list, or an empty string when
     * the message decodes to null, because a null element would not show in the list's contents.
     * It replies with a one-element list holding null, so the sending side gets its reply.
     */
    private void listen(String method) {
        // A copy-on-write list lets the test thread read it while a handler on another thread
        // appends.
        List<Object> messages = new CopyOnWriteArrayList<>();
        received.put(method, messages);
        messenger.setMessageHandler(API + "FlutterApi." + method, (message, reply) -> {
            Object value = DocumentAutoCaptureCodec.INSTANCE.decodeMessage(message);
            messages.add(value == null ? "" : ((List<?>) value).get(0));
            reply.reply(DocumentAutoCaptureCodec.INSTANCE.encodeMessage(Collections.singletonList(null)));
        });
    }

    /**
     * Sends a host call with no arguments, runs the main looper for 200 ms so the reply can be
     * delivered, and returns the decoded reply list. The reply is captured in a one-element array
     * because a lambda cannot assign a local variable. If no reply arrives in that window, the
     * result stays null.
     */
    private List<?> call(String method) throws InterruptedException {
        Object[] reply = new Object[1];
        messenger.send(API + "HostApi." + method, DocumentAutoCaptureCodec.INSTANCE.encodeMessage(null),
                bytes -> reply[0] = DocumentAutoCaptureCodec.INSTANCE.decodeMessage(bytes));
        idle(200);
        return (List<?>) reply[0];
    }

    /**
     * Idles the paused main looper every 20 ms until the given time has passed. A single idle
     * would only run tasks that are already queued and would miss those posted later from
     * background threads.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startIsRefusedWithoutLicenceAndTheCaptureBehindItReachesDart() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The camera permission is granted here, so the view has no reason to report
        // onNoCameraPermission.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        // The camera takes its frames from this PNG file, which holds a 960 × 1280 card image.
        System.setProperty(FileCamera.IMAGE_PROPERTY, DocumentImages.png(DocumentImages.card(960, 1280, 215, 30, 1)).getPath());
        for (String method : new String[]{"onCreated", "onProcessed", "onCaptured", "onNoCameraPermission"}) {
            listen(method);
        }
        PlatformViewRegistryImpl registry = new PlatformViewRegistryImpl();
        // Attaching the plug-in registers its view factory in the registry, and createView below
        // uses that factory.
        new DotDocumentPlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(application, messenger, registry));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FlutterFragment flutterFragment = new FlutterFragment();
        // commitNow makes the fragment's view exist at once, which requireView later depends on.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, flutterFragment).commitNow();
        // The keys mirror the Dart configuration: nested fields are joined with dots, and enums
        // are given by name.
        Map<String, Object> params = new HashMap<>();
        params.put("cameraConfiguration.facing.name", "back");
        params.put("cameraConfiguration.previewScaleType.name", "fill");
        params.put("cameraConfiguration.isTorchEnabled", false);
        params.put("validationMode.name", "standard");
        params.put("mrzValidation.name", "validateAlways");
        params.put("placeholderType.name", "cornersAndMrzFillers");
        params.put("isDetectionLayerVisible", true);
        params.put("sessionToken", "session-9");
        // The params are encoded with the standard codec, as the engine would send them for view
        // id 1.
        PlatformView view = registry.createView(activity, DotDocumentPlugin.VIEW_TYPE, 1, StandardMessageCodec.INSTANCE.encodeMessage(params));
        ((ViewGroup) flutterFragment.requireView()).addView(view.getView());
        // Gives the view half a second to finish setting up and post onCreated.
        idle(500);
        assertEquals(1, received.get("onCreated").size());

        // A refused call comes back as an error list that holds the exception's class name first
        // and its message second.
        List<?> refused = call("start");
        assertEquals("IllegalStateException", refused.get(0));
        assertTrue((String) refused.get(1), ((String) refused.get(1)).contains("Library: 'DOCUMENT' is not activated."));
        // Waits a second so that any frame processed after the refused start would have shown up.
        idle(1000);
        assertTrue(received.get("onProcessed").isEmpty());
        // stopAsync still succeeds after the refused start, and a void success decodes to a
        // one-element list holding null.
        assertEquals(Collections.singletonList(null), call("stopAsync"));

        // Behind the licence check: the controller's capture of a detected document with its MRZ.
        BgraRawImage image = DocumentImages.bgra(DocumentImages.card(640, 480, 215, 30, 1));
        // Normalized corners, clockwise from the top left, form a centred box 0.8 − 0.2 = 0.6 of
        // the width and 0.75 − 0.25 = 0.5 of the height.
        DetectionPosition position = new DetectionPosition(new Point(0.2, 0.25), new Point(0.8, 0.25), new Point(0.8, 0.75), new Point(0.2, 0.75));
        // The confidence of 0.97 is checked again on the onProcessed message.
        Detector.DetectedDocument document = new Detector.DetectedDocument(position, 0.97, DocumentImages.RATIO,
                new ImageParameters(sam.ImageParameters.of(0.8, 0.7, 0.9), image, position));
        List<String> lines = Arrays.asList(DocumentImages.MRZ);
        // The MRZ result is parsed as TD3 from the fixed lines, so the captured zone can be
        // checked field by field against them.
        DocumentDetection detection = new DocumentDetection(image, document, MrzFormat.TD3,
                MrzParserRegistry.instance.getParser().parse(lines, MrzFormat.TD3), Collections.emptyList(), new Statistics(null));
        // The controller gets two checks, one of them a document-not-detected check with threshold
        // 0.9, which the confidence of 0.97 exceeds. The session token matches the view's params
        // and is expected in the content header.
        DocumentDetector controller = DetectorFactory.create(new DocumentDetector.Configuration(application,
                Arrays.asList(new DocumentNotDetectedCheck(0.9), new MrzNotPresentCheck(null, 1, null)), 2, 1000, null, "session-9"));
        // The plug-in's view is expected to have added a CameraFragment as the first child of the
        // FlutterFragment.
        CameraFragment fragment = (CameraFragment) flutterFragment.getChildFragmentManager().getFragments().get(0);
        // Calling the fragment's callbacks directly skips the camera and the licence check.
        // onDetection should yield onProcessed, and the controller's evaluation is passed in as
        // the captured result.
        fragment.onDetection(detection);
        fragment.onDocumentCaptured(controller.evaluate(detection));

        DocumentAutoCaptureDetection processed = (DocumentAutoCaptureDetection) received.get("onProcessed").get(0);
        assertEquals(0.97, processed.getDocument().getConfidence(), 0);
        DocumentAutoCaptureResult captured = (DocumentAutoCaptureResult) received.get("onCaptured").get(0);
        // The captured result carries the same BGRA bytes as the detection's image.
        assertArrayEquals(image.getBytes(), captured.getBgraRawImage().getBytes());
        assertEquals(DocumentImages.RATIO, captured.getDocument().getWidthToHeightRatio(), 0);
        assertEquals("L898902C3", captured.getMachineReadableZone().getTd3().getPassportNumber().getValue());
        assertEquals(lines, captured.getMachineReadableZone().getLines());
        // The content bytes parse as a ContentOneof whose value is a DocumentContent. Its body
        // holds the JPEG encoding of the same image, and its header name is the session token.
        DocumentContent content = (DocumentContent) ((ContentOneof) ContentOneof.PARSER.parseFrom(captured.getContent())).value_;
        assertArrayEquals(new JpegEncoder().encode(image), content.getBody().data_.toByteArray());
        assertEquals("session-9", content.getHeader().name_);
    }

    @Test
    public void theFirstFrameSizesThePreviewBeforeItIsClosed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The presenter is built for a 480 × 640 image with a fill-centre scale type and no
        // validation.
        CameraScanPresenter presenter = new CameraScanPresenter(new InitializationGate(), Executors.newSingleThreadExecutor(),
                LifecycleOwnerKt.getLifecycleScope(activity), activity, new ImageSize(480, 640), PreviewView.ScaleType.FILL_CENTER,
                ValidationStrictness.STANDARD, new QualityAttributeThresholds(), ValidationMode.NONE, "session-9");
        // The frame is twice 480 × 640 in each side, which keeps the same 3:4 ratio.
        CameraFrame frame = new CameraFrame(960, 1280);

        // The presenter must close every frame it is given, and the first frame is what sets its
        // preview.
        presenter.analyze(frame);
        assertTrue(frame.closed);
        assertNotNull(presenter.preview);
    }
}
