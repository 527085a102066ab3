package liveness;

/**
 * What the phases of a liveness run share: the reference (distant) and secondary (medium) samples
 * that go into the result, and the phase that takes the next frame.
 */
public interface MagnifEyeLivenessContext {
    DetectedSample getReferenceSample();

    void setReferenceSample(DetectedSample sample);

    DetectedSample getSecondarySample();

    void setSecondarySample(DetectedSample sample);

    void setPhaseProcessor(LivenessState phase);

    LivenessState getMiddlePhaseProcessor();

    LivenessState getCloseUpPhaseProcessor();

    /** The phase after the close-up phase. */
    LivenessState getNextPhase();

    /** An image and the face detected in it. */
    final class DetectedSample<I, F> {
        private final I image;
        private final F detection;

        public DetectedSample(I image, F detection) {
            this.image = image;
            this.detection = detection;
        }

        public I getImage() {
            return image;
        }

        public F getDetection() {
            return detection;
        }
    }
}
