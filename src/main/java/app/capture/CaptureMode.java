/*
 * Declares two capture modes, AUTO_CAPTURE and WAIT_FOR_REQUEST, and carries no behaviour of its
 * own.
 */
package app.capture;

public enum CaptureMode {

    AUTO_CAPTURE,

    WAIT_FOR_REQUEST
}
