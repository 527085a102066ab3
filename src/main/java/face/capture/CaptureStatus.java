/*
 * Capture progress flags that presenter coroutines put into UI state event sets.
 */
package face.capture;

public enum CaptureStatus {
   CAPTURED,
   READY;
}
