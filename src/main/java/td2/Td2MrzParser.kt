package td2

import app.mrz.td2.Td2Layout
import app.travel.mrz.MrzFormat
import document.mrz.DateElementWithChecksum
import document.mrz.Element
import document.mrz.ElementWithChecksum
import document.mrz.MrzLineParser
import document.mrz.NameElement

/** Reads the elements of a TD2 zone. */
interface Td2Parser {
    fun parse(lines: List<String>): Td2MrzData
}

/** The elements of a TD2 zone, as read from its lines; the optional data may be absent. */
class Td2MrzData(
    val documentCode: Element,
    val issuingStateOrOrganization: Element,
    val name: NameElement,
    val documentNumber: ElementWithChecksum,
    val nationality: Element,
    val dateOfBirth: DateElementWithChecksum,
    val sex: Element,
    val dateOfExpiry: DateElementWithChecksum,
    val optionalData: Element?,
    val isCompositeCheckValid: Boolean,
    val compositeCheckDigit: Char,
)

/** Reads TD2 lines (2 × 36) by the ICAO 9303 layout; a long document number continues in the optional data. */
class Td2MrzParser : Td2Parser {
    override fun parse(lines: List<String>): Td2MrzData {
        val parser = MrzLineParser(lines, MrzFormat.TD2.lineCount, MrzFormat.TD2.lineLength)
        return Td2MrzData(
            parser.parseMandatory(Td2Layout.DOCUMENT_CODE),
            parser.parseMandatory(Td2Layout.ISSUING_STATE),
            parser.parseNamePair(Td2Layout.NAME),
            parser.parseComposite(Td2Layout.DOCUMENT_NUMBER, Td2Layout.OPTIONAL_DATA),
            parser.parseMandatory(Td2Layout.NATIONALITY),
            parser.parseDate(Td2Layout.DATE_OF_BIRTH),
            // The filler (unspecified sex) gives an empty value.
            Element.of(lines[1].substring(20, 21).replace("<", ""), Td2Layout.SEX),
            parser.parseDate(Td2Layout.DATE_OF_EXPIRY),
            parser.parseElement(Td2Layout.DOCUMENT_NUMBER, Td2Layout.OPTIONAL_DATA),
            parser.isChecksumValid(Td2Layout.COMPOSITE),
            parser.parseCheckDigit(Td2Layout.COMPOSITE),
        )
    }
}
