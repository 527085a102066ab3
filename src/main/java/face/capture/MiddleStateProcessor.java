/*
 * Handles the middle liveness phase. Each sample is analyzed, and when a face with a face box is
 * found, the medium face evaluator gets the image, face, failed validator codes and face distance.
 * Frame metadata is recorded for every sample, and the result always reports the MIDDLE phase with
 * empty statistics. reset moves the shared context to its close-up processor, which is how this
 * phase hands over.
 */
package face.capture;

import facebox.FaceBox;
import app.stats.Statistics;
import camera.metadata.MetadataRecorder;
import face.autocapture.FaceAutoCaptureDetection;
import detection.FaceDetection;
import image.BgraRawImage;
import liveness.DefaultMediumFaceEvaluator;
import liveness.LivenessSample;
import liveness.LivenessState;
import liveness.MagnifEyeLivenessContext;
import liveness.MediumFaceEvaluator;
import magnifeye.LivenessPhase;
import magnifeye.StateResult;

public final class MiddleStateProcessor implements LivenessState {
    public final MagnifEyeLivenessContext magnifEyeContext;
    public final FaceSampleAnalyzer sampleProcessor;
    public final MediumFaceEvaluator mediumFaceEvaluator;
    public final MetadataRecorder metadataRecorder;

    public MiddleStateProcessor(MagnifEyeLivenessContext magnifEyeLivenessContext, FaceSampleAnalyzer sampleProcessor,
            DefaultMediumFaceEvaluator mediumFaceEvaluator, MetadataRecorder metadataRecorder) {
        this.magnifEyeContext = magnifEyeLivenessContext;
        this.sampleProcessor = sampleProcessor;
        this.mediumFaceEvaluator = mediumFaceEvaluator;
        this.metadataRecorder = metadataRecorder;
    }

    @Override
    public final StateResult process(LivenessSample sample) {
        DetectionResult result = sampleProcessor.analyze(
                new Sample(sample.getImage(), sample.getDeviceTiltAngles()));

        FaceDetection.DetectedFace detectedFace = result.frameParameters.getFace();
        // Frames without a face or face box skip the evaluator but still have their metadata
        // recorded.
        if (detectedFace != null) {
            FaceBox position = detectedFace.getFaceBox();
            if (position != null) {
                mediumFaceEvaluator.evaluate(
                        new MagnifEyeLivenessContext.DetectedSample<>(result.detectionBgraRawImage,
                                result.frameParameters.getFace()),
                        result.validatorIdentifiers,
                        position.getDistance());
            }
        }

        // The flag is true unless the frame failed the FACE_NOT_DETECTED check.
        metadataRecorder.record(new MetadataRecorder.Entry(
                sample.getImage().getBytes(),
                sample.getTotalCaptureResult(),
                !result.validatorIdentifiers.contains("FACE_NOT_DETECTED"),
                sample.getTimestamp()));

        LivenessPhase phase = LivenessPhase.MIDDLE;
        // No auto-capture statistics are gathered in this phase, so an empty Statistics is
        // attached.
        FaceAutoCaptureDetection detection = new FaceAutoCaptureDetection(result, new Statistics(null));
        return new StateResult<>(detection, phase, null, null, 12, null);
    }

    @Override
    public final void reset() {
        MagnifEyeLivenessContext context = magnifEyeContext;
        context.setPhaseProcessor(context.getCloseUpPhaseProcessor());
    }
}
