/*
 * Holds the fields of a Td1 machine-readable zone and converts them to and from a ten-element
 * list. decode reads each index with a cast and hands each nested list to that field type's own
 * decoder, while toList writes the fields back in the same order, so the index used for each field
 * must match in both methods. A short list or an entry of the wrong type throws during decode.
 */
package pigeon

data class PigeonTd1MachineReadableZone(
  private val documentCode: PigeonElement,
  private val issuingStateOrOrganization: PigeonElement,
  private val documentNumber: PigeonElementWithCheckDigit,
  private val dateOfBirth: PigeonDateElementWithCheckDigit,
  private val sex: PigeonElement,
  private val dateOfExpiry: PigeonDateElementWithCheckDigit,
  private val nationality: PigeonElement,
  private val name: NameElement,
  private val optionalData: List<PigeonElement?>,
  private val compositeCheckDigit: PigeonCheckDigit
) {


  companion object Decoder {
    fun decode(list: List<Any?>): PigeonTd1MachineReadableZone {
      val documentCode = PigeonElement.fromList(list[0] as List<Any?>)
      val issuingStateOrOrganization = PigeonElement.fromList(list[1] as List<Any?>)
      val documentNumber = PigeonElementWithCheckDigit.fromList(list[2] as List<Any?>)
      val dateOfBirth = PigeonDateElementWithCheckDigit.fromList(list[3] as List<Any?>)
      val sex = PigeonElement.fromList(list[4] as List<Any?>)
      val dateOfExpiry = PigeonDateElementWithCheckDigit.fromList(list[5] as List<Any?>)
      val nationality = PigeonElement.fromList(list[6] as List<Any?>)
      val name = NameElement.factory.fromList(list[7] as List<Any?>)
      // Only the outer List type is checked here, because element types are erased at runtime; the
      // entries are kept as received rather than decoded through PigeonElement.fromList, and
      // toList returns them unchanged.
      val optionalData = list[8] as List<PigeonElement?>
      val compositeCheckDigit = PigeonCheckDigit.decode(list[9] as List<Any?>)
      return PigeonTd1MachineReadableZone(documentCode, issuingStateOrOrganization, documentNumber, dateOfBirth, sex, dateOfExpiry, nationality, name, optionalData, compositeCheckDigit)
    }
  }

  fun toList(): List<Any?> = listOf(
    documentCode.toList(),
    issuingStateOrOrganization.toList(),
    documentNumber.toList(),
    dateOfBirth.toList(),
    sex.toList(),
    dateOfExpiry.toList(),
    nationality.toList(),
    name.toList(),
    optionalData,
    compositeCheckDigit.toList(),
  )
}
