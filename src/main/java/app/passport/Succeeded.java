/*
 * A successful reading result that wraps the TravelDocument; TagResultCollector builds it from an
 * AuthSucceeded event. Equality, hash code and text form all delegate to the document, so two
 * results are equal exactly when their documents are equal.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;
import nfc.TravelDocument;

public final class Succeeded implements ReadingResult {

    public final TravelDocument travelDocument;

    public Succeeded(TravelDocument travelDocument) {
        Intrinsics.checkNotNullParameter(travelDocument, "travelDocument");
        this.travelDocument = travelDocument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Succeeded)) {
            return false;
        }
        // Comparison uses TravelDocument.equals, so whatever that type counts as equal carries
        // over here.
        if (!Intrinsics.areEqual(this.travelDocument, ((Succeeded) obj).travelDocument)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.travelDocument.hashCode();
    }

    @Override
    public final String toString() {
        TravelDocument travelDocument = this.travelDocument;
        StringBuilder sb = new StringBuilder("Succeeded(travelDocument=");
        sb.append(travelDocument);
        sb.append(")");
        return sb.toString();
    }
}
