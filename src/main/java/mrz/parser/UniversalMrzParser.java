package mrz.parser;

import app.maps.MapsKt;

import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.MrzFormat;

import java.util.List;
import java.util.Map;

import parsing.MrzTypeParser;

import wc.Intrinsics;

/**
 * Routes MRZ lines to the parser registered for their format.
 */
public final class UniversalMrzParser implements MrzTypeParser {
    public final Map parsersByType;

    public UniversalMrzParser(Map map) {
        Intrinsics.e(map, "universalTravelDocumentMrzParsers");
        this.parsersByType = map;
        validateParsers();
    }

    @Override // parsing.MrzTypeParser
    public final MachineReadableZone parse(List list, MrzFormat mrzFormat) {
        Intrinsics.e(list, "lines");
        Intrinsics.e(mrzFormat, "travelDocumentType");
        // The constructor checked that every format has a key. The map is kept by reference, so
        // the caller's later removals are not rechecked.
        return ((MrzParser) MapsKt.f(this.parsersByType, mrzFormat)).parse(list);
    }

    /**
     * Throws IllegalArgumentException at the first MrzFormat constant without a key. Adding a
     * constant therefore requires registering a parser.
     */
    public final void validateParsers() {
        for (MrzFormat mrzFormat : MrzFormat.values()) {
            if (!this.parsersByType.containsKey(mrzFormat)) {
                throw new IllegalArgumentException(("'universalTravelDocumentMrzParsers' do not contain a parser for travel document type: " + mrzFormat).toString());
            }
        }
    }
}
