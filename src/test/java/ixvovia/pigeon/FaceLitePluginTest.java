/*
 * Attaches the plug-in to an in-process messenger and a platform view registry under Robolectric,
 * then creates its platform views by type with the creation parameters a Dart view sends. Creating
 * the face auto-capture view throws because the library is not activated. The liveness view is
 * created, and its host API answers start with an error list and stopAsync with a null reply.
 */
package ixvovia.pigeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.camera.core.impl.FileCamera;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import face.FaceFrames;
import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.InProcessBinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;

/** The plug-in's views, created as the engine creates them, are refused while FACE_LITE is not activated. */
@RunWith(RobolectricTestRunner.class)
public class FaceLitePluginTest {
    /**
     * Creation parameters as dotted keys: front camera, fit scaling, torch off and the detection
     * layer hidden.
     */
    private static final Map<String, Object> PARAMETERS = Map.of("cameraConfiguration.facing.name", "front",
            "cameraConfiguration.previewScaleType.name", "fit", "cameraConfiguration.isTorchEnabled", false,
            "isDetectionLayerVisible", false);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final InProcessBinaryMessenger messenger = new InProcessBinaryMessenger();
    private final PlatformViewRegistryImpl registry = new PlatformViewRegistryImpl();
    private FragmentActivity activity;
    private FlutterFragment flutterFragment;

    @Before
    public void attachThePlugin() {
        // Set up fresh before each test, so each test gets its own activity, fragment and plug-in
        // registration.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        flutterFragment = new FlutterFragment();
        // commitNow adds the fragment at once, so show can call requireView and add views to it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, flutterFragment).commitNow();
        // The binding carries the activity, messenger and registry, so the plug-in registers its
        // channels and view factories there.
        new FaceLitePlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity, messenger, registry));
    }

    /**
     * Sends a null argument to a host API method and decodes the reply; idling the main looper
     * runs posted work first, and the result stays null if no reply came.
     */
    private Object send(String method) {
        Object[] reply = new Object[1];
        messenger.send("dev.flutter.pigeon.dot_face_lite_android.MagnifEyeLivenessHostApi." + method,
                StandardMessageCodec.INSTANCE.encodeMessage(null), (ByteBuffer bytes) -> reply[0] = StandardMessageCodec.INSTANCE.decodeMessage(bytes));
        shadowOf(Looper.getMainLooper()).idle();
        return reply[0];
    }

    /**
     * Creates the view with id 1 and the encoded parameters, adds it to the fragment's view, and
     * idles the main looper so work posted on attachment runs.
     */
    private void show(String viewType) {
        ((ViewGroup) flutterFragment.requireView()).addView(registry.createView(activity,
                "plugins.bribetra.com/dot_face_lite/" + viewType, 1, StandardMessageCodec.INSTANCE.encodeMessage(PARAMETERS)).getView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFaceViewIsRefused() {
        // The exception comes out of the view's creation inside show.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> show("face_auto_capture"));
        assertEquals("Library: 'FACE_LITE' is not activated.", error.getMessage());
    }

    @Test
    public void theLivenessViewRefusesDartsStartAndStopsOnStopAsync() throws Exception {
        File file = folder.newFile("face.png");
        ImageIO.write(FaceFrames.faceImage(0.14), "png", file);
        System.setProperty(FileCamera.IMAGE_PROPERTY, file.getPath());
        // The camera permission is granted so the liveness view can open the camera that reads the
        // PNG.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        show("magnifeye_liveness");
        // The error reply starts with the exception's simple name and its string form; only those
        // two elements are compared.
        assertEquals(List.of("IllegalStateException", "java.lang.IllegalStateException: Library: 'FACE_LITE' is not activated."),
                ((List<?>) send("start")).subList(0, 2));
        // stopAsync succeeds with a single null in its reply list.
        assertEquals(Collections.singletonList(null), send("stopAsync"));
    }
}
