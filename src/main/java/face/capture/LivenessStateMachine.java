/*
 * Holds the phases of a liveness check and routes each sample to the current one. The constructor
 * builds distant, middle, close-up and finished states, giving each of the first three this
 * machine, and starts in the distant state. A state can move the machine on through
 * setPhaseProcessor, using the getters for the middle, close-up and finished states, and can store
 * and read a reference and a secondary sample here between frames.
 */
package face.capture;

import face.autocapture.FaceAutoCaptureProcessor;
import content.ContentFactory;
import image.JpegEncoder;
import kotlin.jvm.internal.Intrinsics;
import liveness.DefaultMediumFaceEvaluator;
import liveness.FinishedState;
import liveness.LivenessSample;
import liveness.LivenessState;
import liveness.StateMachine;
import camera.metadata.MetadataRecorder;
import magnifeye.StateResult;

public final class LivenessStateMachine implements StateMachine {
    /**
     * Samples kept across phases; both start null and change only through their setters.
     */
    public DetectedSample referenceSample;
    public DetectedSample secondarySample;
    public LivenessState currentState;
    public final DistantStateProcessor distantState;
    public final MiddleStateProcessor middleState;
    public final CloseUpStateProcessor closeUpState;
    public final FinishedState finishedState;

    public LivenessStateMachine(FaceAutoCaptureProcessor faceAutoCaptureControllerForDistantPhase, FaceAutoCaptureProcessor faceAutoCaptureControllerForCloseUpPhase, FaceSampleAnalyzer middlePhaseSampleProcessor, JpegEncoder compressedImageFactory, MetadataRecorder metadataRecorder, ContentFactory contentFactory) {
        Intrinsics.checkNotNullParameter(faceAutoCaptureControllerForDistantPhase, "faceAutoCaptureControllerForDistantPhase");
        Intrinsics.checkNotNullParameter(faceAutoCaptureControllerForCloseUpPhase, "faceAutoCaptureControllerForCloseUpPhase");
        Intrinsics.checkNotNullParameter(middlePhaseSampleProcessor, "middlePhaseSampleProcessor");
        Intrinsics.checkNotNullParameter(compressedImageFactory, "compressedImageFactory");
        Intrinsics.checkNotNullParameter(metadataRecorder, "metadataRecorder");
        Intrinsics.checkNotNullParameter(contentFactory, "contentFactory");

        // One evaluator is shared by the middle and close-up processors. The distant processor
        // receives only the machine.
        DefaultMediumFaceEvaluator mediumFaceEvaluator = new DefaultMediumFaceEvaluator(this);
        this.distantState = new DistantStateProcessor(this, faceAutoCaptureControllerForDistantPhase);
        this.middleState = new MiddleStateProcessor(this, middlePhaseSampleProcessor, mediumFaceEvaluator, metadataRecorder);
        this.closeUpState = new CloseUpStateProcessor(this, faceAutoCaptureControllerForCloseUpPhase, mediumFaceEvaluator, compressedImageFactory, metadataRecorder, contentFactory);
        this.finishedState = new FinishedState();
        // Setting the distant state last means getCurrentState finds a phase once construction
        // finishes.
        setPhaseProcessor(this.distantState);
    }

    public final LivenessState getCurrentState() {
        LivenessState livenessState = this.currentState;
        if (livenessState != null) {
            return livenessState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("state");
        return null;
    }

    @Override
    public StateResult process(LivenessSample sample) {
        Intrinsics.checkNotNullParameter(sample, "sample");
        // Each sample goes to whichever phase is current at call time, so a phase change made
        // while handling one sample takes effect from the next sample.
        return getCurrentState().process(sample);
    }

    @Override
    public void reset() {
        // This method itself clears neither stored sample and leaves the selected phase as it is.
        getCurrentState().reset();
    }

    @Override
    public DetectedSample getReferenceSample() {
        return this.referenceSample;
    }

    @Override
    public void setReferenceSample(DetectedSample sample) {
        this.referenceSample = sample;
    }

    @Override
    public DetectedSample getSecondarySample() {
        return this.secondarySample;
    }

    @Override
    public void setSecondarySample(DetectedSample sample) {
        this.secondarySample = sample;
    }

    @Override
    public LivenessState getCloseUpPhaseProcessor() {
        return this.closeUpState;
    }

    @Override
    public void setPhaseProcessor(LivenessState livenessState) {
        Intrinsics.checkNotNullParameter(livenessState, "<set-?>");
        this.currentState = livenessState;
    }

    @Override
    public LivenessState getMiddlePhaseProcessor() {
        return this.middleState;
    }

    /**
     * Returns the finished state; no phase after it is defined here.
     */
    @Override
    public LivenessState getNextPhase() {
        return this.finishedState;
    }
}
