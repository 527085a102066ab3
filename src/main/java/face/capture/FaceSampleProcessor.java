package face.capture;

import app.autocapture.FacePosition;
import app.stats.Statistics;
import camera.metadata.MetadataRecorder;
import face.autocapture.FaceAutoCaptureDetection;
import face.detection.FaceDetection;
import image.BgraRawImage;
import liveness.DefaultMediumFaceEvaluator;
import liveness.LivenessPhase;
import liveness.LivenessSample;
import liveness.MagnifEyeLivenessContext;
import liveness.MediumFaceEvaluator;
import liveness.PhaseResult;
import liveness.PhaseSampleProcessor;

/**
 * Middle liveness phase: analyzes each frame, passes a positioned face to the medium-face
 * evaluator, records metadata, and always reports LivenessPhase.MIDDLE.
 */
public final class FaceSampleProcessor implements PhaseSampleProcessor {
    public final MagnifEyeLivenessContext magnifEyeContext;
    public final FaceSampleAnalyzer sampleProcessor;
    public final MediumFaceEvaluator mediumFaceEvaluator;
    public final MetadataRecorder metadataRecorder;

    public FaceSampleProcessor(MagnifEyeLivenessContext magnifEyeLivenessContext, FaceSampleAnalyzer sampleProcessor,
            DefaultMediumFaceEvaluator mediumFaceEvaluator, MetadataRecorder metadataRecorder) {
        this.magnifEyeContext = magnifEyeLivenessContext;
        this.sampleProcessor = sampleProcessor;
        this.mediumFaceEvaluator = mediumFaceEvaluator;
        this.metadataRecorder = metadataRecorder;
    }

    @Override
    public final PhaseResult process(LivenessSample sample) {
        // The image is cast to BgraRawImage, so a sample carrying any other image type fails here
        // with ClassCastException.
        DetectionResult result = sampleProcessor.analyze(
                new Sample((BgraRawImage) sample.getImage(), sample.getDeviceTiltAngles()));

        FaceDetection.DetectedFace detectedFace = result.frameParameters.getFace();
        // Evaluation needs both a face and its position; frames without them skip it but are still
        // recorded below.
        if (detectedFace != null) {
            FacePosition position = detectedFace.getPosition();
            if (position != null) {
                mediumFaceEvaluator.evaluate(
                        new MagnifEyeLivenessContext.Detection<>(result.detectionBgraRawImage,
                                result.frameParameters.getFace()),
                        result.validatorIdentifiers,
                        position.getRadius());
            }
        }

        // Every frame is recorded; the flag is true unless the validators reported
        // "FACE_NOT_DETECTED".
        metadataRecorder.record(new MetadataRecorder.Entry(
                ((BgraRawImage) sample.getImage()).getBytes(),
                sample.getTotalCaptureResult(),
                !result.validatorIdentifiers.contains("FACE_NOT_DETECTED"),
                sample.getTimestamp()));

        LivenessPhase phase = LivenessPhase.MIDDLE;
        FaceAutoCaptureDetection detection = new FaceAutoCaptureDetection(result, new Statistics(null));
        return new PhaseResult<>(detection, phase, null, null, 12, null);
    }

    @Override
    public final void release() {
        // Releasing this phase puts the context's close-up processor back in place, so later
        // samples go there.
        MagnifEyeLivenessContext context = magnifEyeContext;
        context.setPhaseProcessor(context.getCloseUpPhaseProcessor());
    }
}
