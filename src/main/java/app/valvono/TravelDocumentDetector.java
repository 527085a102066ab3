/*
 * Chooses the MRZ format for a set of recognized lines by trying each format, in enum declaration
 * order, against the lines of that format's length. The sequence is lazy, so formats after the
 * first match are never filtered. If no format matches, an IllegalArgumentException listing the
 * lines is thrown.
 */
package app.valvono;

import app.travel.mrz.MrzFormat;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;

public final class TravelDocumentDetector implements MrzFormatDetector {
    @Override
    public final MrzLineResult detectFormat(ArrayList lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        Iterator iterator = SequencesKt.map(ArraysKt.asSequence(MrzFormat.values()), new TravelDocumentLineFilter(this, lines)).iterator();
        Object next;
        // Takes the first document type that accepts its filtered lines
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            MrzLineResult mrzLineResult = (MrzLineResult) next;
            if (mrzLineResult.getTravelDocumentType().matchesLines(mrzLineResult.getLines())) {
                break;
            }
        }
        MrzLineResult mrzLineResult2 = (MrzLineResult) next;
        if (mrzLineResult2 == null) {
            throw new IllegalArgumentException("Invalid format of lines:" + lines);
        }
        return mrzLineResult2;
    }
}
