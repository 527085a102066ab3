package liveness;

import magnifeye.StateResult;

/** The phase after the close-up capture: the run is over and takes no more frames. */
public final class FinishedState implements LivenessState {
    @Override
    public StateResult process(LivenessSample sample) {
        throw new IllegalStateException("The liveness process is already finished.");
    }

    @Override
    public void reset() {
        throw new IllegalStateException("The liveness process is already finished.");
    }
}
