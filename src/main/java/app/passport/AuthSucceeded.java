/*
 * Reading event carrying the travel document from a successful authentication. Equality, hashing
 * and printing all depend on that document alone.
 */
package app.passport;

import kotlin.jvm.internal.Intrinsics;

import nfc.TravelDocument;

public final class AuthSucceeded implements ReadingEvent {
    public final TravelDocument travelDocument;

    public AuthSucceeded(TravelDocument travelDocument) {
        Intrinsics.checkNotNullParameter(travelDocument, "travelDocument");
        this.travelDocument = travelDocument;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthSucceeded)) {
            return false;
        }
        // Equality delegates to TravelDocument.equals, so two events are equal exactly when their
        // documents are.
        return Intrinsics.areEqual(this.travelDocument, ((AuthSucceeded) other).travelDocument);
    }

    @Override
    public final int hashCode() {
        return this.travelDocument.hashCode();
    }

    @Override
    public final String toString() {
        // The printed prefix is Succeeded, not the class name.
        return "Succeeded(travelDocument=" + this.travelDocument + ")";
    }
}
