/*
 * Adapts a TD1 parser to the MrzParser contract. parse runs the wrapped parser on the lines,
 * converts each field of the resulting Td1MrzData through MrzFieldMapper, and places them in a
 * Td1MachineReadableZone. That zone is wrapped in a MachineReadableZone that also keeps the
 * original lines. Unlike the TD2 and TD3 mappers, optional data here is a list of elements, each
 * mapped to its own Field. The only state is the parser set at construction; parse keeps nothing
 * between calls.
 */
package mrz.parser;

import kotlin.collections.CollectionsKt;

import app.travel.mrz.CheckDigit;
import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.Td1MachineReadableZone;

import document.mrz.DateElementWithChecksum;
import document.mrz.Element;
import document.mrz.ElementWithChecksum;
import document.mrz.NameElement;

import mrzfields.CheckedDate;
import mrzfields.CheckedField;
import mrzfields.Field;
import mrzfields.NameField;

import td1.Td1MrzData;
import td1.Td1MrzParser;
import td1.Td1Parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Td1Mapper implements MrzParser {
    /**
     * Set once in the constructor from a Td1MrzParser, which is stored under the Td1Parser type.
     */
    public final Td1Parser parser;

    /**
     * Rejects a null parser at construction rather than failing later inside parse.
     */
    public Td1Mapper(Td1MrzParser td1MrzParser) {
        Intrinsics.checkNotNullParameter(td1MrzParser, "td1MrzParser");
        this.parser = td1MrzParser;
    }

    @Override // mrz.parser.MrzParser
    public final MachineReadableZone parse(List list) {
        Intrinsics.checkNotNullParameter(list, "lines");
        // Any exception from the wrapped parser propagates out of parse unchanged. A null result
        // is rejected by the check that follows.
        Td1MrzData parse = this.parser.parse(list);
        Intrinsics.checkNotNullExpressionValue(parse, "td1MrzParser.parse(lines)");
        Td1MrzData td1MrzData = parse;
        Intrinsics.checkNotNullParameter(td1MrzData, "<this>");
        Element documentCode = td1MrzData.getDocumentCode();
        Intrinsics.checkNotNullExpressionValue(documentCode, "documentCode");
        // Every required element is null-checked before mapping. A Td1MrzData that lacks any of
        // them aborts the whole parse rather than producing a partial zone.
        Field textField = MrzFieldMapper.toTextField(documentCode);
        Element issuingStateOrOrganization = td1MrzData.getIssuingStateOrOrganization();
        Intrinsics.checkNotNullExpressionValue(issuingStateOrOrganization, "issuingStateOrOrganization");
        Field textField2 = MrzFieldMapper.toTextField(issuingStateOrOrganization);
        ElementWithChecksum documentNumber = td1MrzData.getDocumentNumber();
        Intrinsics.checkNotNullExpressionValue(documentNumber, "documentNumber");
        CheckedField documentNumberField = MrzFieldMapper.toCheckedField(documentNumber);
        DateElementWithChecksum dateOfBirth = td1MrzData.getDateOfBirth();
        Intrinsics.checkNotNullExpressionValue(dateOfBirth, "dateOfBirth");
        CheckedDate dateField = MrzFieldMapper.toDateField(dateOfBirth);
        Element sex = td1MrzData.getSex();
        Intrinsics.checkNotNullExpressionValue(sex, "sex");
        Field textField3 = MrzFieldMapper.toTextField(sex);
        DateElementWithChecksum dateOfExpiry = td1MrzData.getDateOfExpiry();
        Intrinsics.checkNotNullExpressionValue(dateOfExpiry, "dateOfExpiry");
        // dateField and dateField2 share the type CheckedDate. Swapping them in the final
        // positional constructor call would still compile but would exchange the birth and expiry
        // dates.
        CheckedDate dateField2 = MrzFieldMapper.toDateField(dateOfExpiry);
        Element nationality = td1MrzData.getNationality();
        Intrinsics.checkNotNullExpressionValue(nationality, "nationality");
        Field textField4 = MrzFieldMapper.toTextField(nationality);
        NameElement name = td1MrzData.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        NameField nameField = MrzFieldMapper.toNameField(name);
        Iterable optionalData = td1MrzData.getOptionalData();
        Intrinsics.checkNotNullExpressionValue(optionalData, "optionalData");
        Iterable iterable = optionalData;
        // Each optional-data element becomes its own Field, in the same order. An empty list
        // yields an empty list, while a null entry throws.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Element element = (Element) it.next();
            Intrinsics.checkNotNullExpressionValue(element, "it");
            arrayList.add(MrzFieldMapper.toTextField(element));
        }
        // The composite check result is taken from the parsed data as is. Only the boolean and the
        // digit character are carried into the CheckDigit.
        boolean isCompositeCheckValid = td1MrzData.isCompositeCheckValid();
        Character compositeCheckDigit = td1MrzData.getCompositeCheckDigit();
        Intrinsics.checkNotNullExpressionValue(compositeCheckDigit, "checkDigitValue");
        // Mask 12 leaves the TD2 and TD3 zones at their defaults.
        return new MachineReadableZone(list, new Td1MachineReadableZone(textField, textField2, documentNumberField, dateField, textField3, dateField2, textField4, nameField, arrayList, new CheckDigit(isCompositeCheckValid, compositeCheckDigit.charValue())), null, null, 12, null);
    }
}
