/*
 * Immutable pair of a read's duration in milliseconds and the resulting document. equals, hashCode
 * and toString are all defined over both fields, so equal events hash alike.
 */
package app.passport;

import nfc.TravelDocument;
import kotlin.jvm.internal.Intrinsics;

public final class ReadSuccessEvent {
    public final int durationMs;
    public final TravelDocument travelDocument;

    public ReadSuccessEvent(int durationMs, TravelDocument travelDocument) {
        Intrinsics.checkNotNullParameter(travelDocument, "travelDocument");
        this.durationMs = durationMs;
        this.travelDocument = travelDocument;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadSuccessEvent)) {
            return false;
        }
        ReadSuccessEvent that = (ReadSuccessEvent) other;
        if (this.durationMs != that.durationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.travelDocument, that.travelDocument)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * durationMs + document hash; for example, durationMs 2 and a
        // document hash of 5 give 67.
        int _result = this.durationMs;
        _result *= 31;
        return (_result + this.travelDocument.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads SuccessEvent rather than the class name.
        return "SuccessEvent(durationMs=" + this.durationMs + ", travelDocument=" + this.travelDocument + ')';
    }
}
