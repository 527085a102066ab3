package app.valvono;

/**
 * One-shot events of the processing state: the detector is ready, a document was captured.
 */
public enum ProcessingEvent {
    READY,
    CAPTURED
}
