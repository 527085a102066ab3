package magnifeye;

import face.autocapture.FaceAutoCaptureDetection;

import java.util.Collections;
import java.util.Set;

/**
 * What the liveness view shows: the latest detection and phase, whether the close-up phase was
 * requested, the result once captured, and the events that the view has still to handle.
 */
public final class MagnifEyeUiState<D, R> {
    private final D detection;
    private final LivenessPhase phase;
    private final boolean closeUpRequested;
    private final R result;
    private final Set<Event> events;

    public MagnifEyeUiState(D detection, LivenessPhase phase, boolean closeUpRequested, R result, Set<Event> events) {
        this.detection = detection;
        this.phase = phase;
        this.closeUpRequested = closeUpRequested;
        this.result = result;
        this.events = events;
    }

    /** Each set bit of mask (1 detection, 2 phase, 4 closeUpRequested, 8 result, 16 events) leaves that argument at its default. */
    public MagnifEyeUiState(D detection, LivenessPhase phase, boolean closeUpRequested, R result, Set<Event> events, int mask, Object marker) {
        this((mask & 1) != 0 ? null : detection, (mask & 2) != 0 ? null : phase, (mask & 4) == 0 && closeUpRequested,
                (mask & 8) != 0 ? null : result, (mask & 16) != 0 ? Collections.emptySet() : events);
    }

    /** A copy of state that takes, for each set bit of mask (as above), the state's own value instead of the argument. */
    public static MagnifEyeUiState copy$default(MagnifEyeUiState state, Object detection, LivenessPhase phase,
            boolean closeUpRequested, Object result, Set events, int mask, Object marker) {
        return new MagnifEyeUiState<>((mask & 1) != 0 ? state.detection : detection, (mask & 2) != 0 ? state.phase : phase,
                (mask & 4) != 0 ? state.closeUpRequested : closeUpRequested, (mask & 8) != 0 ? state.result : result,
                (mask & 16) != 0 ? state.events : events);
    }

    public D getDetection() {
        return detection;
    }

    public LivenessPhase getPhase() {
        return phase;
    }

    public boolean isCloseUpRequested() {
        return closeUpRequested;
    }

    public R getResult() {
        return result;
    }

    public Set<Event> getEvents() {
        return events;
    }

    /** The latest frame shows no face. */
    public boolean isFaceLost() {
        return detection instanceof FaceAutoCaptureDetection && ((FaceAutoCaptureDetection) detection).getFace() == null;
    }

    /** A capture is choosing its best frame: the face should stay still. */
    public boolean isReadyToCapture() {
        return phase == LivenessPhase.DISTANT_CANDIDATE_SELECTION || phase == LivenessPhase.CLOSE_UP_CANDIDATE_SELECTION;
    }

    public enum Event {
        READY,
        STARTED,
        DISTANT_FACE_CAPTURED,
        CLOSE_UP_PHASE_START_REQUESTED,
        CLOSE_UP_FACE_CAPTURED;

        public static final Companion Companion = new Companion();

        public static final class Companion {
            /** The view's event for an event of the state machine (they share their names). */
            public Event from(StateResult.Event event) {
                return Event.valueOf(event.name());
            }
        }
    }
}
