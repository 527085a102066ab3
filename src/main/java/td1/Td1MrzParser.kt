package td1

import app.mrz.td1.Td1Layout
import app.travel.mrz.MrzFormat
import document.mrz.DateElementWithChecksum
import document.mrz.Element
import document.mrz.ElementWithChecksum
import document.mrz.MrzLineParser
import document.mrz.NameElement

/** Reads the elements of a TD1 zone. */
interface Td1Parser {
    fun parse(lines: List<String>): Td1MrzData
}

/** The elements of a TD1 zone, as read from its lines. */
class Td1MrzData(
    val documentCode: Element,
    val issuingStateOrOrganization: Element,
    val documentNumber: ElementWithChecksum,
    val dateOfBirth: DateElementWithChecksum,
    val sex: Element,
    val dateOfExpiry: DateElementWithChecksum,
    val nationality: Element,
    val name: NameElement,
    val optionalData: List<Element>,
    val isCompositeCheckValid: Boolean,
    val compositeCheckDigit: Char,
)

/** Reads TD1 lines (3 × 30) by the ICAO 9303 layout; a long document number continues in the optional data. */
class Td1MrzParser : Td1Parser {
    override fun parse(lines: List<String>): Td1MrzData {
        val parser = MrzLineParser(lines, MrzFormat.TD1.lineCount, MrzFormat.TD1.lineLength)
        return Td1MrzData(
            parser.parseMandatory(Td1Layout.DOCUMENT_CODE),
            parser.parseMandatory(Td1Layout.ISSUING_STATE),
            parser.parseComposite(Td1Layout.DOCUMENT_NUMBER, Td1Layout.OPTIONAL_DATA_1),
            parser.parseDate(Td1Layout.DATE_OF_BIRTH),
            // The filler (unspecified sex) gives an empty value.
            Element.of(lines[1].substring(7, 8).replace("<", ""), Td1Layout.SEX),
            parser.parseDate(Td1Layout.DATE_OF_EXPIRY),
            parser.parseMandatory(Td1Layout.NATIONALITY),
            parser.parseNamePair(Td1Layout.NAME),
            parser.parseElements(Td1Layout.DOCUMENT_NUMBER, listOf(Td1Layout.OPTIONAL_DATA_1, Td1Layout.OPTIONAL_DATA_2)),
            parser.isChecksumValid(Td1Layout.COMPOSITE),
            parser.parseCheckDigit(Td1Layout.COMPOSITE),
        )
    }
}
