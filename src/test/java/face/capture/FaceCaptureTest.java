/*
 * Runs two Robolectric tests over the face capture path. The first writes a drawn face to a PNG,
 * lets the file-backed camera deliver it through ImageAnalysis, crops and analyses the converted
 * frame, has the auto-capture processor evaluate it, and sends the result over an in-process
 * messenger to check what the Dart side decodes. The second checks that the presenter's first
 * analysed frame is closed and creates the preview.
 */
package face.capture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.FileCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.camera2.InitializationGate;
import app.capture.CaptureMode;
import app.image2.ImageConverter;
import app.sam.SamFaceEngine;
import camera.metadata.MetadataRecorder;
import camera.metadata.MetricsFactory;
import app.stats.Statistics;
import camera.CameraFrame;
import face.FaceFrames;
import face.autocapture.FaceAutoCapture;
import face.autocapture.FaceAutoCaptureDetection;
import face.autocapture.FaceAutoCaptureProcessor;
import face.autocapture.FaceAutoCaptureResult;
import face.autocapture.QualityAttributeThresholds;
import face.autocapture2.BrightnessTooHighCheck;
import face.autocapture2.BrightnessTooLowCheck;
import face.autocapture2.DevicePitchTooHighCheck;
import face.autocapture2.FaceCaptureCheck;
import face.autocapture2.FaceNotDetectedCheck;
import face.autocapture2.FaceOutOfBoundsCheck;
import face.autocapture2.SharpnessTooLowCheck;
import face.autocapture2.SizeTooLargeCheck;
import face.autocapture2.SizeTooSmallCheck;
import geometry.NormalizedRectangle;
import image.BgraRawImage;
import image.ImageCropperImpl;
import image.ImageSize;
import io.flutter.plugin.common.InProcessBinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import ixvovia.pigeon.FaceAutoCaptureFlutterApi;
import ixvovia.pigeon.MessageMappers;
import ixvovia.pigeon.PigeonFaceAutoCaptureResult;
import kotlin.Unit;

/**
 * A face image, fed through the camera stand-in, goes through what the capture runs behind its
 * licence check (crop, the samface detector, the quality checks of the presenter's defaults, the
 * content) and reaches Dart's FaceAutoCaptureFlutterApi.onCaptured, decoded with its codec (FaceCodec).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCaptureTest {
    /**
     * Holds the PNG the camera reads; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFaceFrameComesBackToDartAsTheCapturedResult() throws Exception {
        File file = folder.newFile("face.png");
        // A face drawn for an eye distance of about 0.18, the size the assertions at the end
        // expect back.
        ImageIO.write(FaceFrames.faceImage(0.18), "png", file);
        // Points FileCamera at the PNG through a system property, so the camera bound below
        // delivers this image.
        System.setProperty(FileCamera.IMAGE_PROPERTY, file.getPath());
        // Capacity 1: offer fails once a frame is queued, so only the first converted frame is
        // kept and later ones are dropped.
        BlockingQueue<BgraRawImage> frames = new ArrayBlockingQueue<>(1);
        ImageAnalysis analysis = new ImageAnalysis.Builder().setTargetResolution(new Size(640, 480)).build();
        // Runnable::run runs the analyzer on the camera's thread; closing each image after
        // conversion releases it so the camera can deliver the next one.
        analysis.setAnalyzer(Runnable::run, image -> {
            frames.offer(ImageConverter.fromYuv420(image));
            image.close();
        });
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        ProcessCameraProvider.getInstance(activity.get()).get().bindToLifecycle(activity.get(), new CameraSelector.Builder().build(), analysis);
        // Waits up to 20 seconds for the first frame; poll returns null if none arrives in time.
        BgraRawImage frame = frames.poll(20, TimeUnit.SECONDS);
        // Tearing the activity down ends the lifecycle the camera was bound to, so the camera
        // stops before the capture pipeline runs on the kept frame.
        activity.pause().stop().destroy();

        // The quality test's checks plus the pitch check; the sample below carries no tilt angles,
        // which the pitch check accepts.
        List<FaceCaptureCheck> checks = List.of(new FaceNotDetectedCheck(0.12), new DevicePitchTooHighCheck(30f),
                new SizeTooSmallCheck(0.16), new SizeTooLargeCheck(0.2), new FaceOutOfBoundsCheck(0.05),
                new BrightnessTooLowCheck(0.25), new BrightnessTooHighCheck(0.9), new SharpnessTooLowCheck(0.3));
        // Keeps the full width and the middle three quarters of the height, from 0.125 to 0.875.
        NormalizedRectangle area = new NormalizedRectangle(0, 0.125, 1, 0.875);
        // The analyzer crops to that area with the native samface cropper, detects with
        // FaceFrames.detection and then runs the checks.
        FaceSampleAnalyzer analyzer = new FaceSampleAnalyzer(area, new ImageCropperImpl(new SamFaceImageAdapter(
                SamFaceEngine.getInstance("samface"))), FaceFrames.detection(), new FrameValidators(checks));
        DetectionResult detection = analyzer.analyze(new Sample(frame, null));
        // An empty list of validator identifiers means no check failed for this frame.
        assertEquals(List.of(), detection.validatorIdentifiers);
        assertEquals(frame.getSize().getWidth(), detection.detectionBgraRawImage.getSize().getHeight());

        // The recorder uses the same token as the configuration below and records the detection
        // image bytes before evaluation.
        MetadataRecorder recorder = MetricsFactory.INSTANCE.createRecorder("token");
        recorder.record(new MetadataRecorder.Entry(detection.detectionBgraRawImage.getBytes(), null, true, 0));
        // The configuration passes the same checks, the area and the token, and evaluate turns the
        // single detection into the captured result.
        FaceAutoCaptureResult result = FaceAutoCapture.INSTANCE.createProcessor(
                new FaceAutoCaptureProcessor.ProcessorConfiguration(checks, 2, 1000, area, "token"), new BetterCandidateComparison(), recorder)
                .evaluate(new FaceAutoCaptureDetection(detection, new Statistics(null)));
        // The handler on the onCaptured channel decodes with the API's own codec, keeps the first
        // argument and replies with a null result, so the sender's callback completes.
        InProcessBinaryMessenger messenger = new InProcessBinaryMessenger();
        List<Object> received = new ArrayList<>();
        MessageCodec<Object> codec = FaceAutoCaptureFlutterApi.Companion.getCodec();
        messenger.setMessageHandler("dev.flutter.pigeon.dot_face_lite_android.FaceAutoCaptureFlutterApi.onCaptured",
                (message, reply) -> {
                    received.add(((List<?>) codec.decodeMessage(message)).get(0));
                    reply.reply(codec.encodeMessage(Collections.singletonList(null)));
                });
        // The result is mapped to its pigeon form and sent as the Dart-facing API sends it.
        new FaceAutoCaptureFlutterApi(messenger).onCaptured(MessageMappers.toFaceAutoCaptureResult(result), reply -> Unit.INSTANCE);

        PigeonFaceAutoCaptureResult sent = (PigeonFaceAutoCaptureResult) received.get(0);
        assertArrayEquals(detection.detectionBgraRawImage.getBytes(), sent.getBgraRawImage().getBytes());
        // The face drawn at 0.18 keeps its centre within 0.02 and its size within 0.01 through
        // capture, crop, detection and mapping.
        assertEquals(0.5, sent.getFace().getPosition().getCenter().getX(), 0.02);
        assertEquals(0.18, sent.getFace().getPosition().getSize(), 0.01);
        assertArrayEquals(result.getContent(), sent.getContent());
        // The content is more than 1000 bytes, so it is more than a placeholder.
        assertTrue(sent.getContent().length > 1000);
    }

    @Test
    public void theFirstFrameSizesThePreviewBeforeItIsClosed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A 480x640 target size, FILL_CENTER scaling, auto-capture mode and the default
        // thresholds.
        FaceAutoCapturePresenter presenter = new FaceAutoCapturePresenter(new InitializationGate(), Executors.newSingleThreadExecutor(),
                LifecycleOwnerKt.getLifecycleScope(activity), new ImageSize(480, 640), PreviewView.ScaleType.FILL_CENTER,
                CaptureMode.AUTO_CAPTURE, new QualityAttributeThresholds(), "session-9");
        // A 960x1280 frame, twice the target size on each side.
        CameraFrame frame = new CameraFrame(960, 1280);

        // One analyze call must both close the frame and set the preview.
        presenter.analyze(frame);
        assertTrue(frame.closed);
        assertNotNull(presenter.preview);
    }
}
