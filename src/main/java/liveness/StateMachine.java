package liveness;

import magnifeye.StateResult;

/** Runs each frame through the current phase of a liveness run. */
public interface StateMachine extends MagnifEyeLivenessContext {
    StateResult process(LivenessSample sample);

    void reset();
}
