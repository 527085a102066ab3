/*
 * Adapts a TD3 parser to the MrzParser contract. parse runs the wrapped parser, maps each field of
 * the Td3MrzData through MrzFieldMapper, and puts them in a Td3MachineReadableZone. That zone
 * fills the third slot of a MachineReadableZone that also keeps the original lines. The document
 * number field is taken from the passport-number element. Every element, including the personal
 * number, is required.
 */
package mrz.parser;

import app.travel.mrz.CheckDigit;
import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.Td3MachineReadableZone;

import document.mrz.DateElementWithChecksum;
import document.mrz.Element;
import document.mrz.ElementWithChecksum;
import document.mrz.NameElement;

import mrzfields.CheckedDate;
import mrzfields.CheckedField;
import mrzfields.Field;
import mrzfields.NameField;

import td3.Td3MrzData;
import td3.Td3MrzParser;
import td3.Td3Parser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Td3Mapper implements MrzParser {
    /**
     * Set once in the constructor and only read in parse.
     */
    public final Td3Parser parser;

    /**
     * Rejects a null parser at construction rather than failing later inside parse.
     */
    public Td3Mapper(Td3MrzParser td3MrzParser) {
        Intrinsics.checkNotNullParameter(td3MrzParser, "td3MrzParser");
        this.parser = td3MrzParser;
    }

    @Override // mrz.parser.MrzParser
    public final MachineReadableZone parse(List list) {
        Intrinsics.checkNotNullParameter(list, "lines");
        // Exceptions from the wrapped parser propagate unchanged. A null result is rejected by the
        // check that follows.
        Td3MrzData parse = this.parser.parse(list);
        Intrinsics.checkNotNullExpressionValue(parse, "td3MrzParser.parse(lines)");
        Td3MrzData td3MrzData = parse;
        Intrinsics.checkNotNullParameter(td3MrzData, "<this>");
        Element documentCode = td3MrzData.getDocumentCode();
        Intrinsics.checkNotNullExpressionValue(documentCode, "documentCode");
        Field textField = MrzFieldMapper.toTextField(documentCode);
        Element issuingStateOrOrganization = td3MrzData.getIssuingStateOrOrganization();
        Intrinsics.checkNotNullExpressionValue(issuingStateOrOrganization, "issuingStateOrOrganization");
        Field textField2 = MrzFieldMapper.toTextField(issuingStateOrOrganization);
        NameElement name = td3MrzData.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        NameField nameField = MrzFieldMapper.toNameField(name);
        ElementWithChecksum passportNumber = td3MrzData.getPassportNumber();
        Intrinsics.checkNotNullExpressionValue(passportNumber, "passportNumber");
        // The passport-number element fills the generic document-number slot, keeping the field
        // layout aligned with the TD2 zone.
        CheckedField documentNumberField = MrzFieldMapper.toCheckedField(passportNumber);
        Element nationality = td3MrzData.getNationality();
        Intrinsics.checkNotNullExpressionValue(nationality, "nationality");
        Field textField3 = MrzFieldMapper.toTextField(nationality);
        DateElementWithChecksum dateOfBirth = td3MrzData.getDateOfBirth();
        Intrinsics.checkNotNullExpressionValue(dateOfBirth, "dateOfBirth");
        CheckedDate dateField = MrzFieldMapper.toDateField(dateOfBirth);
        Element sex = td3MrzData.getSex();
        Intrinsics.checkNotNullExpressionValue(sex, "sex");
        Field textField4 = MrzFieldMapper.toTextField(sex);
        DateElementWithChecksum dateOfExpiry = td3MrzData.getDateOfExpiry();
        Intrinsics.checkNotNullExpressionValue(dateOfExpiry, "dateOfExpiry");
        CheckedDate dateField2 = MrzFieldMapper.toDateField(dateOfExpiry);
        // The personal number is mapped as a CheckedField with its own check digit. It is
        // null-checked, so a missing element aborts the parse, unlike TD2 optional data, which may
        // be absent.
        ElementWithChecksum personalNumberOrOtherOptionalData = td3MrzData.getPersonalNumberOrOtherOptionalData();
        Intrinsics.checkNotNullExpressionValue(personalNumberOrOtherOptionalData, "personalNumberOrOtherOptionalData");
        CheckedField personalNumberField = MrzFieldMapper.toCheckedField(personalNumberOrOtherOptionalData);
        // The composite validity is copied from the parsed data and is not recomputed.
        boolean isCompositeCheckValid = td3MrzData.isCompositeCheckValid();
        Character compositeCheckDigit = td3MrzData.getCompositeCheckDigit();
        Intrinsics.checkNotNullExpressionValue(compositeCheckDigit, "checkDigitValue");
        // Mask 6 leaves the TD1 and TD2 zones at their defaults.
        return new MachineReadableZone(list, null, null, new Td3MachineReadableZone(textField, textField2, nameField, documentNumberField, textField3, dateField, textField4, dateField2, personalNumberField, new CheckDigit(isCompositeCheckValid, compositeCheckDigit.charValue())), 6, null);
    }
}
