package magnifeye;

import java.util.Collections;
import java.util.Set;

/** What a phase of the liveness run makes of a frame: the detection, the phase, the result once captured, and the events. */
public final class StateResult<D, R> {
    private final D detection;
    private final LivenessPhase phase;
    private final R result;
    private final Set<Event> events;

    public StateResult(D detection, LivenessPhase phase, R result, Set<Event> events) {
        this.detection = detection;
        this.phase = phase;
        this.result = result;
        this.events = events;
    }

    /** Each set bit of mask leaves an argument at its default: 4 the result (none), 8 the events (none). */
    public StateResult(D detection, LivenessPhase phase, R result, Set<Event> events, int mask, Object marker) {
        this(detection, phase, (mask & 4) != 0 ? null : result, (mask & 8) != 0 ? Collections.emptySet() : events);
    }

    public D getDetection() {
        return detection;
    }

    public LivenessPhase getPhase() {
        return phase;
    }

    public R getResult() {
        return result;
    }

    public Set<Event> getEvents() {
        return events;
    }

    public enum Event {
        DISTANT_FACE_CAPTURED,
        CLOSE_UP_FACE_CAPTURED
    }
}
