package liveness;

import magnifeye.StateResult;

/** A phase of the liveness state machine: distant, middle, close-up or finished. */
public interface LivenessState {
    StateResult process(LivenessSample sample);

    /** Leaves the phase: only the middle phase can, which starts the close-up phase. */
    void reset();
}
