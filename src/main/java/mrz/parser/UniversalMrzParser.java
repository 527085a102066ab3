/*
 * Dispatches MRZ lines to the parser registered for the requested MrzFormat. The constructor
 * checks that the map has an entry for every MrzFormat value, which keeps the lookup in parse from
 * missing a key.
 */
package mrz.parser;

import kotlin.collections.MapsKt;

import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.MrzFormat;

import java.util.List;
import java.util.Map;

import parsing.MrzTypeParser;

import kotlin.jvm.internal.Intrinsics;

public final class UniversalMrzParser implements MrzTypeParser {
    public final Map parsersByType;

    public UniversalMrzParser(Map map) {
        Intrinsics.checkNotNullParameter(map, "universalTravelDocumentMrzParsers");
        // The caller's map is stored by reference, so entries removed from it later can still make
        // parse fail.
        this.parsersByType = map;
        validateParsers();
    }

    @Override // parsing.MrzTypeParser
    public final MachineReadableZone parse(List list, MrzFormat mrzFormat) {
        Intrinsics.checkNotNullParameter(list, "lines");
        Intrinsics.checkNotNullParameter(mrzFormat, "travelDocumentType");
        // MapsKt.getValue throws NoSuchElementException for an absent key. Each value must be an
        // MrzParser for the cast to succeed.
        return ((MrzParser) MapsKt.getValue(this.parsersByType, mrzFormat)).parse(list);
    }

    /**
     * Checks only that each enum value is present as a key, and throws IllegalArgumentException
     * naming the first one missing.
     */
    public final void validateParsers() {
        for (MrzFormat mrzFormat : MrzFormat.values()) {
            if (!this.parsersByType.containsKey(mrzFormat)) {
                throw new IllegalArgumentException(("'universalTravelDocumentMrzParsers' do not contain a parser for travel document type: " + mrzFormat).toString());
            }
        }
    }
}
