/*
 * Immutable value holding two flags: whether a capture is requested and whether an object must be
 * present. Equality, hashing and toString all use both flags. A constructor taking a bit mask lets
 * callers leave either flag at its default of false.
 */
package app.capture;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CaptureRequest {
    private final boolean isObjectPresenceRequired;
    private final boolean isRequested;

    public CaptureRequest() {
        // Mask 3 sets both bits, so both flags default to false.
        this(false, false, 3, null);
    }

    public CaptureRequest(boolean isRequested, boolean isObjectPresenceRequired) {
        this.isRequested = isRequested;
        this.isObjectPresenceRequired = isObjectPresenceRequired;
    }

    // bits of the mask mark the arguments that take their default value
    public CaptureRequest(boolean isRequested, boolean isObjectPresenceRequired, int defaultsMask,
            DefaultConstructorMarker constructorMarker) {
        // Bit 1 replaces isRequested and bit 2 replaces isObjectPresenceRequired with false. For
        // example, mask 1 with (true, true) gives (false, true), and mask 0 keeps both arguments.
        this((defaultsMask & 1) != 0 ? false : isRequested, (defaultsMask & 2) != 0 ? false : isObjectPresenceRequired);
    }

    public final boolean isObjectPresenceRequired() {
        return this.isObjectPresenceRequired;
    }

    public final boolean isRequested() {
        return this.isRequested;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureRequest)) {
            return false;
        }
        CaptureRequest captureRequest = (CaptureRequest) obj;
        return this.isRequested == captureRequest.isRequested && this.isObjectPresenceRequired == captureRequest.isObjectPresenceRequired;
    }

    @Override
    public int hashCode() {
        boolean requested = this.isRequested;
        // The branch below always leaves this variable equal to isObjectPresenceRequired. The hash
        // is therefore requested*31 + presence: (true, false) gives 31, (true, true) gives 32 and
        // (false, true) gives 1.
        boolean objectPresenceRequired = true;
        int result = (requested ? 1 : 0) * 31;
        if (!this.isObjectPresenceRequired) {
            objectPresenceRequired = this.isObjectPresenceRequired;
        }
        return result + (objectPresenceRequired ? 1 : 0);
    }

    @Override
    public String toString() {
        return "CaptureRequest(isRequested=" + this.isRequested + ", isObjectPresenceRequired=" + this.isObjectPresenceRequired + ')';
    }
}
