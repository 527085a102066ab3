/*
 * Builds a minimal subclass of CameraPreviewFragment and checks the first frame it analyses
 * against a four-colour scene that the camera reads from a file. The fragment supplies the camera
 * configuration, its session's executor for analysis and the session as its callbacks. Its view is
 * built in code around a PreviewView that carries the preview id. The session converts each frame
 * to upright BGRA and keeps only the first until the test polls it. Pixel checks at one point in
 * each quadrant show that the frame is upright and not mirrored.
 */
package app.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.FileCamera;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import app.image2.ImageConverter;
import image.BgraRawImage;
import image.ImageSize;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import sdk.LibraryId;

/** A fragment built on CameraPreviewFragment binds the camera and gets upright frames of the image that the setting names. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewFragmentTest {
    /**
     * These are RGB values without alpha, the form that setRGB takes on a TYPE_INT_RGB image and
     * that assertColour splits into channels.
     */
    private static final int RED = 0xFF0000;
    private static final int GREEN = 0x00FF00;
    private static final int BLUE = 0x0000FF;
    private static final int WHITE = 0xFFFFFF;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A session on the initialization gate that turns each frame into an upright BGRA image. */
    static final class FrameSession extends BaseCameraSession {
        /**
         * With a capacity of one, offer drops every frame after the first until the test polls.
         */
        final BlockingQueue<BgraRawImage> frames = new ArrayBlockingQueue<>(1);

        FrameSession() {
            // The last argument is an executor that runs each task on the calling thread.
            super(new InitializationGate(), CoroutineScopeKt.MainScope(), Runnable::run);
        }

        /**
         * Left empty because this test has nothing to do when starting finishes.
         */
        @Override
        protected void onStartingFinished() {
        }

        @Override
        public void analyze(ImageProxy image) {
            // Converts the YUV 420 frame to upright BGRA, then closes it so that the camera can
            // deliver the next frame.
            frames.offer(ImageConverter.fromYuv420(image));
            image.close();
        }
    }

    public static final class PreviewFragment extends CameraPreviewFragment {
        final FrameSession session = new FrameSession();

        @Override
        protected CameraConfig getCameraConfig() {
            // The back camera with the FIT scale type, which the test expects to produce a 4:3
            // stream.
            return new CameraConfig(LibraryId.FACE_LITE, CameraFacing.BACK, PreviewScaleType.FIT, null, true);
        }

        @Override
        protected Executor getAnalysisExecutor() {
            // Analysis runs on the session's own executor.
            return session.getExecutor();
        }

        @Override
        protected CameraCallbacks getCameraCallbacks() {
            return session;
        }

        @Override
        public void onPermissionDenied() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The view is built in code, so no layout resource is needed. The PreviewView gets the
            // preview id.
            FrameLayout root = new FrameLayout(requireContext());
            PreviewView previewView = new PreviewView(requireContext());
            previewView.setId(R.id.preview);
            root.addView(previewView);
            return root;
        }
    }

    /**
     * Checks one pixel of a BGRA image at byte offset (y × width + x) × 4, for example (360 × 1080
     * + 270) × 4 = 1556280 for (270, 360) in a 1080-wide frame. The bytes are compared as blue,
     * green and red, each within 4 of the expected value, which allows for the YUV round trip.
     */
    private static void assertColour(BgraRawImage image, int x, int y, int rgb) {
        int pixel = (y * image.getSize().getWidth() + x) * 4;
        byte[] bytes = image.getBytes();
        // Masking with 0xFF turns the signed byte into a value from 0 to 255.
        assertEquals(rgb & 0xFF, bytes[pixel] & 0xFF, 4);
        assertEquals(rgb >> 8 & 0xFF, bytes[pixel + 1] & 0xFF, 4);
        assertEquals(rgb >> 16 & 0xFF, bytes[pixel + 2] & 0xFF, 4);
    }

    @Test
    public void subclassGetsUprightFramesOfTheNamedImage() throws Exception {
        // An upright 3:4 scene in four colours: red and green above, blue and white below.
        BufferedImage scene = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        // Rows 0–199 are red for x below 150 and green otherwise; rows 200–399 are blue for x
        // below 150 and white otherwise.
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 300; x++) {
                scene.setRGB(x, y, y < 200 ? (x < 150 ? RED : GREEN) : (x < 150 ? BLUE : WHITE));
            }
        }
        File file = folder.newFile("scene.png");
        ImageIO.write(scene, "png", file);
        // The camera reads its frames from this file, and the permission is granted so the
        // fragment can bind the camera.
        System.setProperty(FileCamera.IMAGE_PROPERTY, file.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        PreviewFragment fragment = new PreviewFragment();
        activity.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the posted main-thread work so that the fragment starts its camera.
        shadowOf(Looper.getMainLooper()).idle();

        // Waits up to twenty seconds for the first analysed frame.
        BgraRawImage frame = fragment.session.frames.poll(20, TimeUnit.SECONDS);
        assertNotNull(frame);
        // FIT gives 4:3; the largest 4:3 size within 1080 lines is 1440x1080, upright on a portrait display.
        assertEquals(new ImageSize(1080, 1440), frame.getSize());
        // The points sit at a quarter and three quarters of each side: x of 270 and 810 of 1080,
        // and y of 360 and 1080 of 1440. That puts one point inside each colour quadrant.
        assertColour(frame, 270, 360, RED);
        assertColour(frame, 810, 360, GREEN);
        assertColour(frame, 270, 1080, BLUE);
        assertColour(frame, 810, 1080, WHITE);
        // Takes the activity through the rest of its lifecycle before the test ends.
        activity.pause().stop().destroy();
    }
}
