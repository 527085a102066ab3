/*
 * Runs the distant phase of the liveness flow by passing each liveness sample to a face
 * auto-capture processor and wrapping what it returns as a state result. When the auto-capture
 * yields a finished result, the captured image and face become the shared context's reference
 * sample, and the context switches to its middle phase processor, so later samples are handled
 * there. The feedback set lives in a field and is only ever replaced on capture, so once the
 * capture event is set it is returned with every later result from this instance.
 */
package face.capture;

import capture.CaptureStage;
import face.autocapture.FaceAutoCaptureDetection;
import face.autocapture.FaceAutoCaptureProcessor;
import face.autocapture.FaceAutoCaptureResult;
import liveness.LivenessSample;
import liveness.LivenessState;
import liveness.MagnifEyeLivenessContext;
import magnifeye.LivenessPhase;
import magnifeye.StateResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;

import java.util.Set;

public final class DistantStateProcessor implements LivenessState {
    public final MagnifEyeLivenessContext magnifEyeContext;
    public final FaceAutoCaptureProcessor faceAutoCaptureController;
    /**
     * Starts empty and is replaced only when a capture completes; nothing here clears it again.
     */
    public Set feedbackMessages;

    public DistantStateProcessor(MagnifEyeLivenessContext magnifEyeLivenessContext,
            FaceAutoCaptureProcessor faceAutoCaptureController) {
        this.magnifEyeContext = magnifEyeLivenessContext;
        this.faceAutoCaptureController = faceAutoCaptureController;
        this.feedbackMessages = SetsKt.emptySet();
    }

    @Override
    public final StateResult process(LivenessSample sample) {
        // Repacks the liveness sample's timestamp, image, tilt and camera capture result into the
        // auto-capture processor's own sample type.
        FaceAutoCaptureProcessor.Sample autoCaptureSample = new FaceAutoCaptureProcessor.Sample(
                sample.getTimestamp(),
                sample.getImage(),
                sample.getDeviceTiltAngles(),
                sample.getTotalCaptureResult());
        FaceAutoCaptureProcessor.ProcessingResult processingResult = faceAutoCaptureController.process(autoCaptureSample);

        FaceAutoCaptureResult result = processingResult.getResult();
        // A non-null result means the auto-capture finished on this frame; otherwise only the
        // detection and stage are reported.
        if (result != null) {
            feedbackMessages = SetsKt.setOf(StateResult.Event.DISTANT_FACE_CAPTURED);

            magnifEyeContext.setReferenceSample(
                    new MagnifEyeLivenessContext.DetectedSample<>(result.getBgraRawImage(), result.getFace()));

            magnifEyeContext.setPhaseProcessor(magnifEyeContext.getMiddlePhaseProcessor());
        }

        FaceAutoCaptureDetection detection = processingResult.getDetection();
        CaptureStage phase = processingResult.getPhase();
        LivenessPhase livenessPhase;
        // Maps the auto-capture stage to the matching distant liveness phase; any other stage
        // throws NoWhenBranchMatchedException.
        switch (phase) {
            case PRE_CANDIDATE_SELECTION:
                livenessPhase = LivenessPhase.DISTANT_PRE_CANDIDATE_SELECTION;
                break;
            case CANDIDATE_SELECTION:
                livenessPhase = LivenessPhase.DISTANT_CANDIDATE_SELECTION;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return new StateResult<>(detection, livenessPhase, null, feedbackMessages, 4, null);
    }

    @Override
    public final void reset() {
        // Always throws, so callers must not reset while this distant state is the active one.
        throw new IllegalStateException("The close-up state phase can be started only when the controller is in the middle phase.");
    }
}
