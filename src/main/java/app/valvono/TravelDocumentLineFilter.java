/*
 * Function applied to each MRZ format. It keeps only the input lines whose length equals the
 * format's line length, preserving their order, and wraps them with the format. For example, if a
 * format reports a line length of 30, a 44-character line is left out and a 30-character line is
 * kept. An empty input gives an empty line list.
 */
package app.valvono;

import app.travel.mrz.MrzFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TravelDocumentLineFilter extends Lambda implements Function1 {
    public final TravelDocumentDetector owner;
    public final List lines;

    public TravelDocumentLineFilter(TravelDocumentDetector owner, ArrayList lines) {
        super(1);
        this.owner = owner;
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object obj) {
        MrzFormat travelDocumentType = (MrzFormat) obj;
        Intrinsics.checkNotNullParameter(travelDocumentType, "travelDocumentType");
        List lines = this.lines;
        // Only null-checks the owner; the owner plays no part in the filtering.
        this.owner.getClass();
        Iterable<String> iterable = lines;
        ArrayList arrayList = new ArrayList();
        // Keeps only the lines whose length fits this document type
        for (String str : iterable) {
            if (str.length() == travelDocumentType.getLineLength()) {
                arrayList.add(str);
            }
        }
        return new MrzLineResult(travelDocumentType, arrayList);
    }
}
