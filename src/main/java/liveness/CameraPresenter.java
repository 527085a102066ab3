package liveness;

import kotlinx.coroutines.flow.StateFlow;
import magnifeye.MagnifEyeUiState;

/** What the liveness view reads from and asks of its presenter. */
public interface CameraPresenter {
    /** The preview geometry once the first frame has come. */
    StateFlow getDetection();

    /** The view's MagnifEyeUiState. */
    StateFlow getUiState();

    /** Starts the close-up phase. */
    void requestCloseUp();

    /** Marks an event of the ui state as handled. */
    void sendEvent(MagnifEyeUiState.Event event);
}
