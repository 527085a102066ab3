/*
 * Builds a single static lookup from each CaptureFailureReason to the FailureMessage constant of
 * the same name. The lookup is filled once, when the class loads, and is then exposed only as a
 * read-only map.
 */
package app.valvono;

import app.document.FailureMessage;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class CaptureFailureMessages {
    /**
     * Map of failure reasons to failure messages.
     */
    public static final Map failureMessages;
    static {
        // The entries go into a mutable HashMap first. Only the wrapped view is published, so
        // callers see a finished map.
        Map hashMap = new HashMap();
        hashMap.put(CaptureFailureReason.BRIGHTNESS_TOO_HIGH, FailureMessage.BRIGHTNESS_TOO_HIGH);
        hashMap.put(CaptureFailureReason.BRIGHTNESS_TOO_LOW, FailureMessage.BRIGHTNESS_TOO_LOW);
        hashMap.put(CaptureFailureReason.DOCUMENT_DOES_NOT_FIT_PLACEHOLDER, FailureMessage.DOCUMENT_DOES_NOT_FIT_PLACEHOLDER);
        hashMap.put(CaptureFailureReason.DOCUMENT_NOT_DETECTED, FailureMessage.DOCUMENT_NOT_DETECTED);
        hashMap.put(CaptureFailureReason.DOCUMENT_OUT_OF_BOUNDS, FailureMessage.DOCUMENT_OUT_OF_BOUNDS);
        hashMap.put(CaptureFailureReason.SIZE_TOO_SMALL, FailureMessage.SIZE_TOO_SMALL);
        hashMap.put(CaptureFailureReason.HOTSPOTS_SCORE_TOO_HIGH, FailureMessage.HOTSPOTS_SCORE_TOO_HIGH);
        hashMap.put(CaptureFailureReason.MRZ_NOT_PRESENT, FailureMessage.MRZ_NOT_PRESENT);
        hashMap.put(CaptureFailureReason.MRZ_NOT_VALID, FailureMessage.MRZ_NOT_VALID);
        hashMap.put(CaptureFailureReason.SHARPNESS_TOO_LOW, FailureMessage.SHARPNESS_TOO_LOW);
        // The unmodifiable view throws on put or remove. A reason without an entry would make get
        // return null, but all ten enum constants are mapped above.
        failureMessages = Collections.unmodifiableMap(hashMap);
    }
}
