/*
 * Value pairing an MRZ format with the input lines whose length fits that format.
 * TravelDocumentLineFilter builds it and TravelDocumentDetector tests it. Equality compares the
 * format by identity and the lines in order; the hash and text form use the same two fields.
 */
package app.valvono;

import app.travel.mrz.MrzFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MrzLineResult {
    public final MrzFormat travelDocumentType;
    public final List lines;

    /**
     * Both arguments must be non-null, and the list is stored as given.
     */
    public MrzLineResult(MrzFormat travelDocumentType, ArrayList lines) {
        Intrinsics.checkNotNullParameter(travelDocumentType, "travelDocumentType");
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.travelDocumentType = travelDocumentType;
        this.lines = lines;
    }

    public final List getLines() {
        return this.lines;
    }

    public final MrzFormat getTravelDocumentType() {
        return this.travelDocumentType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MrzLineResult)) {
            return false;
        }
        MrzLineResult mrzLineResult = (MrzLineResult) obj;
        if (this.travelDocumentType != mrzLineResult.travelDocumentType) {
            return false;
        }
        if (Intrinsics.areEqual(this.lines, mrzLineResult.lines)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The format's hash times 31, plus the lines' hash, consistent with equals.
        return this.lines.hashCode() + (this.travelDocumentType.hashCode() * 31);
    }

    public final String toString() {
        MrzFormat travelDocumentType = this.travelDocumentType;
        List list = this.lines;
        StringBuilder sb2 = new StringBuilder("Result(travelDocumentType=");
        sb2.append(travelDocumentType);
        sb2.append(", lines=");
        sb2.append(list);
        sb2.append(")");
        return sb2.toString();
    }
}
