package liveness;

import magnifeye.StateResult;

/** The presenter's handle on a liveness run. */
public final class LivenessController {
    private final StateMachine stateMachine;

    public LivenessController(StateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    public StateResult process(LivenessSample sample) {
        return stateMachine.process(sample);
    }

    /** Starts the close-up phase; throws unless the run is in the middle phase. */
    public void reset() {
        stateMachine.reset();
    }
}
