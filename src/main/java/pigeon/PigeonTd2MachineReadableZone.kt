/*
 * Holds the fields of a Td2 machine-readable zone and converts them to and from a ten-element
 * list. The field order differs from the Td1 form, with the name at index 2 and nationality at
 * index 4, so decode and toList must keep the same index for each field. Each nested entry is
 * decoded by its field type's own decoder, and a short list or an entry of the wrong type throws.
 */
package pigeon

data class PigeonTd2MachineReadableZone(
  private val documentCode: PigeonElement,
  private val issuingStateOrOrganization: PigeonElement,
  private val name: NameElement,
  private val documentNumber: PigeonElementWithCheckDigit,
  private val nationality: PigeonElement,
  private val dateOfBirth: PigeonDateElementWithCheckDigit,
  private val sex: PigeonElement,
  private val dateOfExpiry: PigeonDateElementWithCheckDigit,
  private val optionalData: PigeonElement?,
  private val compositeCheckDigit: PigeonCheckDigit
) {


  companion object Decoder {
    fun decode(list: List<Any?>): PigeonTd2MachineReadableZone {
      val documentCode = PigeonElement.fromList(list[0] as List<Any?>)
      val issuingStateOrOrganization = PigeonElement.fromList(list[1] as List<Any?>)
      val name = NameElement.factory.fromList(list[2] as List<Any?>)
      val documentNumber = PigeonElementWithCheckDigit.fromList(list[3] as List<Any?>)
      val nationality = PigeonElement.fromList(list[4] as List<Any?>)
      val dateOfBirth = PigeonDateElementWithCheckDigit.fromList(list[5] as List<Any?>)
      val sex = PigeonElement.fromList(list[6] as List<Any?>)
      val dateOfExpiry = PigeonDateElementWithCheckDigit.fromList(list[7] as List<Any?>)
      // A null entry at index 8 gives a null optionalData, which toList writes back as null at the
      // same position; a non-null entry is decoded like the other elements.
      val optionalData = (list[8] as List<Any?>?)?.let { PigeonElement.fromList(it) }
      val compositeCheckDigit = PigeonCheckDigit.decode(list[9] as List<Any?>)
      return PigeonTd2MachineReadableZone(documentCode, issuingStateOrOrganization, name, documentNumber, nationality, dateOfBirth, sex, dateOfExpiry, optionalData, compositeCheckDigit)
    }
  }

  fun toList(): List<Any?> = listOf(
    documentCode.toList(),
    issuingStateOrOrganization.toList(),
    name.toList(),
    documentNumber.toList(),
    nationality.toList(),
    dateOfBirth.toList(),
    sex.toList(),
    dateOfExpiry.toList(),
    optionalData?.toList(),
    compositeCheckDigit.toList(),
  )
}
