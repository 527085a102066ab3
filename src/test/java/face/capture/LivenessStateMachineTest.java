/*
 * Drives the liveness state machine with drawn faces of growing size and stub capture processors
 * that capture on a chosen frame count. The test checks the phases and events the machine reports,
 * the image kept as the medium sample and the close-up result. It then sends that result through
 * the liveness bridge and checks the bytes the Dart side decodes. A second test checks the
 * liveness presenter's handling of its first frame.
 */
package face.capture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.camera2.CameraFacing;
import app.camera2.InitializationGate;
import app.camera2.PreviewScaleType;
import app.liveness.MagnifEyeLivenessFragment;
import app.liveness.MagnifEyeLivenessResult;
import camera.view.MagnifEyeLivenessBridge;
import app.stats.Statistics;
import camera.CameraFrame;
import camera.metadata.MetricsFactory;
import capture.CaptureStage;
import content.ContentFactoryProvider;
import face.FaceFrames;
import face.autocapture.FaceAutoCaptureDetection;
import face.autocapture.FaceAutoCaptureProcessor;
import face.autocapture.FaceAutoCaptureResult;
import face.autocapture2.FaceNotDetectedCheck;
import image.BgraRawImage;
import image.ImageSize;
import image.JpegEncoder;
import io.flutter.plugin.common.InProcessBinaryMessenger;
import ixvovia.pigeon.FaceCodecV2;
import ixvovia.pigeon.PigeonMagnifEyeLivenessResult;
import liveness.LivenessSample;
import magnifeye.LivenessPhase;
import magnifeye.StateResult;

/**
 * The liveness state machine takes a face that grows from distant to close-up: distant capture,
 * middle phase (the medium sample), close-up on request, then the result with the three images,
 * which reaches Dart as the liveness view sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class LivenessStateMachineTest {
    /**
     * Shared by both stub processors and the machine: no crop area or cropper, the samface-based
     * detection and only the face-detected check.
     */
    private final FaceSampleAnalyzer analyzer = new FaceSampleAnalyzer(null, null, FaceFrames.detection(),
            new FrameValidators(List.of(new FaceNotDetectedCheck(0.12))));

    /** Stands for the licensed capture controller of a phase: it captures the frame it is told to. */
    private FaceAutoCaptureProcessor capturingFrame(int frame) {
        // count belongs to each stub, so each phase's processor counts only its own frames.
        return new FaceAutoCaptureProcessor() {
            private int count;

            @Override
            public ProcessingResult process(Sample sample) {
                DetectionResult result = analyzer.analyze(new face.capture.Sample(sample.getBgraRawImage(), null));
                // The pre-increment matches frame exactly once, so a stub captures a single time
                // and then reports pre-candidate selection forever.
                boolean captured = ++count == frame;
                // A capture reports CANDIDATE_SELECTION with a result holding the detection image,
                // the face and empty content; other frames give no result.
                return new ProcessingResult(new FaceAutoCaptureDetection(result, new Statistics(null)),
                        captured ? CaptureStage.CANDIDATE_SELECTION : CaptureStage.PRE_CANDIDATE_SELECTION,
                        captured ? new FaceAutoCaptureResult(result.detectionBgraRawImage, result.frameParameters.getFace(), new byte[0]) : null);
            }

            @Override
            public FaceAutoCaptureResult evaluate(FaceAutoCaptureDetection detection) {
                // Any call to evaluate fails the test, so the machine has to go through process.
                throw new UnsupportedOperationException();
            }
        };
    }

    private static LivenessSample frame(BgraRawImage image) {
        // Wraps an image as a sample, with 0 and nulls for the other fields.
        return new LivenessSample(0, image, null, null);
    }

    /**
     * Tries every window of part's length in content; an empty part matches at index 0, and a part
     * longer than content never enters the loop and gives false.
     */
    private static boolean contains(byte[] content, byte[] part) {
        for (int i = 0; i + part.length <= content.length; i++) {
            if (java.util.Arrays.equals(content, i, i + part.length, part, 0, part.length)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aGrowingFaceGoesFromDistantToTheCloseUpResult() {
        // The distant processor captures on its second frame and the close-up processor on its
        // first.
        LivenessStateMachine machine = new LivenessStateMachine(capturingFrame(2), capturingFrame(1), analyzer,
                new JpegEncoder(), MetricsFactory.INSTANCE.createRecorder(null), ContentFactoryProvider.INSTANCE.createContentFactory());
        // Eye distances 0.14 for the distant face and 0.22 for the medium one; frames of 0.3 serve
        // as close-ups below.
        BgraRawImage distant = FaceFrames.face(0.14);
        BgraRawImage medium = FaceFrames.face(0.22);

        // First distant frame: count 1 is not 2, so the machine stays in distant pre-candidate
        // selection.
        assertEquals(LivenessPhase.DISTANT_PRE_CANDIDATE_SELECTION, machine.process(frame(distant)).getPhase());
        // reset is refused in this phase.
        assertThrows(IllegalStateException.class, machine::reset);
        // The second distant frame brings count to 2 and raises the distant capture event.
        StateResult captured = machine.process(frame(distant));
        assertEquals(Set.of(StateResult.Event.DISTANT_FACE_CAPTURED), captured.getEvents());
        // After the distant capture the machine is in the middle phase; the 0.22 frame is kept and
        // the 0.3 frame that follows does not replace it.
        assertEquals(LivenessPhase.MIDDLE, machine.process(frame(medium)).getPhase());
        assertEquals(LivenessPhase.MIDDLE, machine.process(frame(FaceFrames.face(0.3))).getPhase());
        assertSame(medium, machine.getSecondarySample().getImage());

        // reset is accepted in the middle phase, and the next frame goes to the close-up
        // processor, which captures at once.
        machine.reset();
        StateResult closeUp = machine.process(frame(FaceFrames.face(0.3)));
        assertEquals(LivenessPhase.CLOSE_UP_CANDIDATE_SELECTION, closeUp.getPhase());
        assertEquals(Set.of(StateResult.Event.CLOSE_UP_FACE_CAPTURED), closeUp.getEvents());
        MagnifEyeLivenessResult result = (MagnifEyeLivenessResult) closeUp.getResult();
        // The result's image is the distant frame object itself, and its content embeds the JPEG
        // bytes of the medium sample.
        assertSame(distant, result.getBgraRawImage());
        assertTrue(contains(result.getContent(), new JpegEncoder().encode(medium)));
        // Once the close-up result is given, the machine refuses any further frame.
        assertThrows(IllegalStateException.class, () -> machine.process(frame(distant)));

        // The result goes to Dart as the view sends it.
        InProcessBinaryMessenger messenger = new InProcessBinaryMessenger();
        // A one-element array lets the handler lambda store the decoded argument.
        Object[] sent = new Object[1];
        messenger.setMessageHandler(MagnifEyeLivenessBridge.CHANNEL_CLOSE_UP_FACE_CAPTURED,
                (message, reply) -> sent[0] = ((List<?>) FaceCodecV2.INSTANCE.decodeMessage(message)).get(0));
        // Attaches with a front camera, fit scaling, both flags off and no last argument, sends
        // the close-up result on its channel, then detaches.
        MagnifEyeLivenessBridge.INSTANCE.attach(new MagnifEyeLivenessFragment.Configuration(CameraFacing.FRONT, PreviewScaleType.FIT, false, false, null), messenger);
        MagnifEyeLivenessBridge.INSTANCE.onCloseUpFaceCaptured(result);
        MagnifEyeLivenessBridge.INSTANCE.detach();
        // The content decoded with FaceCodecV2 equals the machine's content byte for byte.
        assertArrayEquals(result.getContent(), ((PigeonMagnifEyeLivenessResult) sent[0]).getContent());
    }

    @Test
    public void theFirstFrameSizesThePreviewBeforeItIsClosed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The liveness presenter takes the same gate, executor, lifecycle scope, size and scaling
        // as the face presenter, without a capture mode or thresholds.
        LivenessPresenter presenter = new LivenessPresenter(new InitializationGate(), Executors.newSingleThreadExecutor(),
                LifecycleOwnerKt.getLifecycleScope(activity), new ImageSize(480, 640), PreviewView.ScaleType.FILL_CENTER, "session-9");
        CameraFrame frame = new CameraFrame(960, 1280);

        // One analyze call must both close the frame and set the preview.
        presenter.analyze(frame);
        assertTrue(frame.closed);
        assertNotNull(presenter.preview);
    }
}
