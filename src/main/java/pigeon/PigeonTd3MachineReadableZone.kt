/*
 * Groups the fields of one machine readable zone and flattens them into a ten-item list, with each
 * field as its own nested list in declaration order. fromList reads the same ten slots back and
 * hands each one to the matching element type's decoder. Any reordering or new field must change
 * both methods together.
 */
package pigeon

data class PigeonTd3MachineReadableZone(
  val documentCode: PigeonElement,
  val issuingStateOrOrganization: PigeonElement,
  val name: NameElement,
  val passportNumber: PigeonElementWithCheckDigit,
  val nationality: PigeonElement,
  val dateOfBirth: PigeonDateElementWithCheckDigit,
  val sex: PigeonElement,
  val dateOfExpiry: PigeonDateElementWithCheckDigit,
  val personalNumberOrOtherOptionalData: PigeonElementWithCheckDigit,
  val compositeCheckDigit: PigeonCheckDigit
) {
  /**
   * The result is a list of lists, and the composite check digit is last, at index 9.
   */
  fun toList(): List<Any?> {
    return listOf(
      documentCode.toList(),
      issuingStateOrOrganization.toList(),
      name.toList(),
      passportNumber.toList(),
      nationality.toList(),
      dateOfBirth.toList(),
      sex.toList(),
      dateOfExpiry.toList(),
      personalNumberOrOtherOptionalData.toList(),
      compositeCheckDigit.toList()
    )
  }

  companion object factory {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): PigeonTd3MachineReadableZone {
      // Each slot must already be a list; a null or missing slot throws instead of giving a
      // default.
      val documentCode = PigeonElement.fromList(list[0] as List<Any?>)
      val issuingStateOrOrganization = PigeonElement.fromList(list[1] as List<Any?>)
      val name = NameElement.factory.fromList(list[2] as List<Any?>)
      val passportNumber = PigeonElementWithCheckDigit.fromList(list[3] as List<Any?>)
      val nationality = PigeonElement.fromList(list[4] as List<Any?>)
      val dateOfBirth = PigeonDateElementWithCheckDigit.fromList(list[5] as List<Any?>)
      val sex = PigeonElement.fromList(list[6] as List<Any?>)
      val dateOfExpiry = PigeonDateElementWithCheckDigit.fromList(list[7] as List<Any?>)
      val personalNumberOrOtherOptionalData = PigeonElementWithCheckDigit.fromList(list[8] as List<Any?>)
      val compositeCheckDigit = PigeonCheckDigit.decode(list[9] as List<Any?>)
      return PigeonTd3MachineReadableZone(documentCode, issuingStateOrOrganization, name, passportNumber, nationality, dateOfBirth, sex, dateOfExpiry, personalNumberOrOtherOptionalData, compositeCheckDigit)
    }
  }
}
