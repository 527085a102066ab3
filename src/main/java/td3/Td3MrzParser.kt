/*
 * Splits a passport-size machine readable zone into its elements. Td3MrzParser builds one
 * MrzLineParser sized to TD3's line count and length, then reads each field at its Td3Layout
 * position. The passport number, both dates and the personal number each carry their own check
 * digit. The composite check is read twice: once as a validity flag and once as the raw digit.
 */
package td3

import app.mrz.td3.Td3Layout
import app.travel.mrz.MrzFormat
import document.mrz.DateElementWithChecksum
import document.mrz.Element
import document.mrz.ElementWithChecksum
import document.mrz.MrzLineParser
import document.mrz.NameElement

/** Reads the elements of a TD3 zone. */
interface Td3Parser {
    fun parse(lines: List<String>): Td3MrzData
}

/** The elements of a TD3 zone, as read from its lines. */
class Td3MrzData(
    val documentCode: Element,
    val issuingStateOrOrganization: Element,
    val name: NameElement,
    val passportNumber: ElementWithChecksum,
    val nationality: Element,
    val dateOfBirth: DateElementWithChecksum,
    val sex: Element,
    val dateOfExpiry: DateElementWithChecksum,
    val personalNumberOrOtherOptionalData: ElementWithChecksum,
    val isCompositeCheckValid: Boolean,
    val compositeCheckDigit: Char,
)

/** Reads TD3 lines (2 × 44) by the ICAO 9303 layout. */
class Td3MrzParser : Td3Parser {
    override fun parse(lines: List<String>): Td3MrzData {
        val parser = MrzLineParser(lines, MrzFormat.TD3.lineCount, MrzFormat.TD3.lineLength)
        // The arguments are positional, so their order must match Td3MrzData's constructor. The
        // sex is read straight from the second line at index 20, the character after the birth
        // date and its check digit. That line must hold at least 21 characters, or substring
        // throws.
        return Td3MrzData(
            parser.parseMandatory(Td3Layout.DOCUMENT_CODE),
            parser.parseMandatory(Td3Layout.ISSUING_STATE),
            parser.parseNamePair(Td3Layout.NAME),
            parser.parseWithChecksum(Td3Layout.PASSPORT_NUMBER),
            parser.parseMandatory(Td3Layout.NATIONALITY),
            parser.parseDate(Td3Layout.DATE_OF_BIRTH),
            // The filler (unspecified sex) gives an empty value.
            Element.of(lines[1].substring(20, 21).replace("<", ""), Td3Layout.SEX),
            parser.parseDate(Td3Layout.DATE_OF_EXPIRY),
            parser.parseWithChecksum(Td3Layout.PERSONAL_NUMBER),
            parser.isChecksumValid(Td3Layout.COMPOSITE),
            parser.parseCheckDigit(Td3Layout.COMPOSITE),
        )
    }
}
