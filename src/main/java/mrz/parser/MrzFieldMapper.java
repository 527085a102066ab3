/*
 * Converts parsed MRZ elements into the field objects that MachineReadableZone holds. Each method
 * copies the element's value and rewrites its list of StringPosition spans as MrzPosition (line,
 * start, end) entries. toTextField is the base case. toCheckedField and toDateField repeat the
 * same position mapping and add a CheckDigit built from the element's validity flag and check
 * character. toNameField applies toTextField to each of the two optional name parts. All methods
 * are static and keep no state, so callers such as the TD mappers can use them in any order.
 */
package mrz.parser;

import kotlin.collections.CollectionsKt;

import app.text2.StringPosition;

import app.travel.mrz.CheckDigit;
import app.travel.mrz.Date;
import app.travel.mrz.MrzPosition;

import document.mrz.DateElementWithChecksum;
import document.mrz.DateParts;
import document.mrz.Element;
import document.mrz.ElementWithChecksum;
import document.mrz.NameElement;

import mrzfields.CheckedDate;
import mrzfields.CheckedField;
import mrzfields.Field;
import mrzfields.NameField;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract with only static members, so it is used through the class and never as an object.
 */
public abstract class MrzFieldMapper {
    /**
     * Builds a CheckedField from the element's value, its positions and a CheckDigit that pairs
     * isValidChecksum with the check character. The validity is taken as the element reports it
     * and is not recomputed here. A null value, position list, position entry or check digit
     * throws a NullPointerException that names the field.
     */
    public static final CheckedField toCheckedField(ElementWithChecksum elementWithChecksum) {
        String value = elementWithChecksum.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "value");
        Iterable positions = elementWithChecksum.getPositions();
        Intrinsics.checkNotNullExpressionValue(positions, "positions");
        Iterable iterable = positions;
        // collectionSizeOrDefault returns the real size when positions is a Collection and 10
        // otherwise, and is used only to presize the list. The output keeps input order with one
        // MrzPosition per StringPosition, so an empty input gives an empty list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            StringPosition stringPosition = (StringPosition) it.next();
            Intrinsics.checkNotNullExpressionValue(stringPosition, "it");
            arrayList.add(new MrzPosition(stringPosition.getLineIndex(), stringPosition.getStartIndex(), stringPosition.getEndIndex()));
        }
        boolean isValidChecksum = elementWithChecksum.isValidChecksum();
        Character checkDigit = elementWithChecksum.getCheckDigit();
        // Checked before unboxing, because charValue() on a null Character would otherwise throw
        // without naming the field.
        Intrinsics.checkNotNullExpressionValue(checkDigit, "checkDigitValue");
        return new CheckedField(value, arrayList, new CheckDigit(isValidChecksum, checkDigit.charValue()));
    }

    /**
     * Maps the value, positions and check digit exactly as toCheckedField does, and adds a Date
     * built from the year, month and day the element has already split out. The raw value string
     * is kept alongside the Date. The parts are not range-checked here, so a Date can hold
     * whatever numbers the element reports.
     */
    public static final CheckedDate toDateField(DateElementWithChecksum dateElementWithChecksum) {
        DateParts date = dateElementWithChecksum.getDate();
        Intrinsics.checkNotNullExpressionValue(date, "date");
        Number year = date.getYear();
        Intrinsics.checkNotNullExpressionValue(year, "year");
        // intValue() truncates a non-integer Number, so 7.9 would become 7. For whole numbers the
        // value passes through unchanged.
        int intValue = year.intValue();
        Number month = date.getMonth();
        Intrinsics.checkNotNullExpressionValue(month, "month");
        int intValue2 = month.intValue();
        Number day = date.getDay();
        Intrinsics.checkNotNullExpressionValue(day, "day");
        Date date2 = new Date(intValue, intValue2, day.intValue());
        String value = dateElementWithChecksum.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "value");
        Iterable positions = dateElementWithChecksum.getPositions();
        Intrinsics.checkNotNullExpressionValue(positions, "positions");
        Iterable iterable = positions;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            StringPosition stringPosition = (StringPosition) it.next();
            Intrinsics.checkNotNullExpressionValue(stringPosition, "it");
            arrayList.add(new MrzPosition(stringPosition.getLineIndex(), stringPosition.getStartIndex(), stringPosition.getEndIndex()));
        }
        boolean isValidChecksum = dateElementWithChecksum.isValidChecksum();
        Character checkDigit = dateElementWithChecksum.getCheckDigit();
        Intrinsics.checkNotNullExpressionValue(checkDigit, "checkDigitValue");
        return new CheckedDate(date2, value, arrayList, new CheckDigit(isValidChecksum, checkDigit.charValue()));
    }

    /**
     * Either name part may be missing. A null primary or secondary element becomes a null Field
     * inside NameField instead of an error, whereas the other mappers reject null parts.
     */
    public static final NameField toNameField(NameElement nameElement) {
        Field nameField;
        Element primaryElement = nameElement.getPrimaryElement();
        if (primaryElement != null) {
            nameField = toTextField(primaryElement);
        } else {
            nameField = null;
        }
        Element secondaryElement = nameElement.getSecondaryElement();
        Field field = null;
        if (secondaryElement != null) {
            field = toTextField(secondaryElement);
        }
        return new NameField(nameField, field);
    }

    /**
     * Plain field with no check digit: the element's value plus its positions in their original
     * order.
     */
    public static final Field toTextField(Element element) {
        String value = element.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "value");
        Iterable positions = element.getPositions();
        Intrinsics.checkNotNullExpressionValue(positions, "positions");
        Iterable iterable = positions;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            StringPosition stringPosition = (StringPosition) it.next();
            Intrinsics.checkNotNullExpressionValue(stringPosition, "it");
            arrayList.add(new MrzPosition(stringPosition.getLineIndex(), stringPosition.getStartIndex(), stringPosition.getEndIndex()));
        }
        return new Field(value, arrayList);
    }
}
