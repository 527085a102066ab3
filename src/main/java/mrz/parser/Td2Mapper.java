/*
 * Adapts a TD2 parser to the MrzParser contract. parse runs the wrapped parser on the lines and
 * maps every field of the Td2MrzData through MrzFieldMapper. The mapped fields go into a
 * Td2MachineReadableZone, which is placed in the second slot of a MachineReadableZone together
 * with the original lines. Every field is required except optional data, which is a single element
 * that may be absent.
 */
package mrz.parser;

import app.travel.mrz.CheckDigit;
import app.travel.mrz.MachineReadableZone;
import app.travel.mrz.Td2MachineReadableZone;

import document.mrz.DateElementWithChecksum;
import document.mrz.Element;
import document.mrz.ElementWithChecksum;
import document.mrz.NameElement;

import mrzfields.CheckedDate;
import mrzfields.CheckedField;
import mrzfields.Field;
import mrzfields.NameField;

import td2.Td2MrzData;
import td2.Td2MrzParser;
import td2.Td2Parser;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Td2Mapper implements MrzParser {
    /**
     * Set once in the constructor and only read in parse.
     */
    public final Td2Parser parser;

    /**
     * Rejects a null parser at construction rather than failing later inside parse.
     */
    public Td2Mapper(Td2MrzParser td2MrzParser) {
        Intrinsics.checkNotNullParameter(td2MrzParser, "td2MrzParser");
        this.parser = td2MrzParser;
    }

    @Override // mrz.parser.MrzParser
    public final MachineReadableZone parse(List list) {
        Intrinsics.checkNotNullParameter(list, "lines");
        // Exceptions from the wrapped parser propagate unchanged. A null result is rejected by the
        // check that follows.
        Td2MrzData parse = this.parser.parse(list);
        Intrinsics.checkNotNullExpressionValue(parse, "td2MrzParser.parse(lines)");
        Td2MrzData td2MrzData = parse;
        Intrinsics.checkNotNullParameter(td2MrzData, "<this>");
        Element documentCode = td2MrzData.getDocumentCode();
        Intrinsics.checkNotNullExpressionValue(documentCode, "documentCode");
        // Each required element is null-checked before mapping, so a single missing element aborts
        // the parse.
        Field textField = MrzFieldMapper.toTextField(documentCode);
        Element issuingStateOrOrganization = td2MrzData.getIssuingStateOrOrganization();
        Intrinsics.checkNotNullExpressionValue(issuingStateOrOrganization, "issuingStateOrOrganization");
        Field textField2 = MrzFieldMapper.toTextField(issuingStateOrOrganization);
        NameElement name = td2MrzData.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        NameField nameField = MrzFieldMapper.toNameField(name);
        ElementWithChecksum documentNumber = td2MrzData.getDocumentNumber();
        Intrinsics.checkNotNullExpressionValue(documentNumber, "documentNumber");
        CheckedField documentNumberField = MrzFieldMapper.toCheckedField(documentNumber);
        Element nationality = td2MrzData.getNationality();
        Intrinsics.checkNotNullExpressionValue(nationality, "nationality");
        // textField3 holds nationality and textField4 holds sex. Both are plain Fields passed by
        // position, so exchanging them in the constructor call would compile silently.
        Field textField3 = MrzFieldMapper.toTextField(nationality);
        DateElementWithChecksum dateOfBirth = td2MrzData.getDateOfBirth();
        Intrinsics.checkNotNullExpressionValue(dateOfBirth, "dateOfBirth");
        CheckedDate dateField = MrzFieldMapper.toDateField(dateOfBirth);
        Element sex = td2MrzData.getSex();
        Intrinsics.checkNotNullExpressionValue(sex, "sex");
        Field textField4 = MrzFieldMapper.toTextField(sex);
        DateElementWithChecksum dateOfExpiry = td2MrzData.getDateOfExpiry();
        Intrinsics.checkNotNullExpressionValue(dateOfExpiry, "dateOfExpiry");
        CheckedDate dateField2 = MrzFieldMapper.toDateField(dateOfExpiry);
        // The only element without a null check. When it is missing, textField5 stays null and the
        // zone's optional-data field is null rather than the parse failing.
        Element optionalData = td2MrzData.getOptionalData();
        Field textField5 = null;
        if (optionalData != null) {
            textField5 = MrzFieldMapper.toTextField(optionalData);
        }
        // The composite validity comes from the parsed data and is not recomputed here.
        boolean isCompositeCheckValid = td2MrzData.isCompositeCheckValid();
        Character compositeCheckDigit = td2MrzData.getCompositeCheckDigit();
        Intrinsics.checkNotNullExpressionValue(compositeCheckDigit, "checkDigitValue");
        // Mask 10 leaves the TD1 and TD3 zones at their defaults.
        return new MachineReadableZone(list, null, new Td2MachineReadableZone(textField, textField2, nameField, documentNumberField, textField3, dateField, textField4, dateField2, textField5, new CheckDigit(isCompositeCheckValid, compositeCheckDigit.charValue())), null, 10, null);
    }
}
