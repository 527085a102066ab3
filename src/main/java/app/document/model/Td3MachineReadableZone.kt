/*
 * Holds the fields of a machine readable zone that carries a passport number and converts them to
 * and from a ten-element list in constructor order. Each nested element goes through its own
 * type's fromList and toList. Unlike Td2MachineReadableZone, every field here is required, and
 * slot 8 holds a text element with a check digit instead of optional text. A wrong type at any
 * index fails its cast during fromList.
 */
package app.document.model

data class Td3MachineReadableZone (
  val documentCode: TextElement,
  val issuingStateOrOrganization: TextElement,
  val name: NameField,
  val passportNumber: TextElementWithCheckDigit,
  val nationality: TextElement,
  val dateOfBirth: DateElementWithCheckDigit,
  val sex: TextElement,
  val dateOfExpiry: DateElementWithCheckDigit,
  val personalNumberOrOtherOptionalData: TextElementWithCheckDigit,
  val compositeCheckDigit: CheckDigit
) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): Td3MachineReadableZone {
      val documentCode = TextElement.fromList(list[0] as List<Any?>)
      val issuingStateOrOrganization = TextElement.fromList(list[1] as List<Any?>)
      val name = NameField.fromList(list[2] as List<Any?>)
      val passportNumber = TextElementWithCheckDigit.fromList(list[3] as List<Any?>)
      val nationality = TextElement.fromList(list[4] as List<Any?>)
      val dateOfBirth = DateElementWithCheckDigit.fromList(list[5] as List<Any?>)
      val sex = TextElement.fromList(list[6] as List<Any?>)
      val dateOfExpiry = DateElementWithCheckDigit.fromList(list[7] as List<Any?>)
      // Index 8 is parsed unconditionally, so a null there throws instead of giving an absent
      // field.
      val personalNumberOrOtherOptionalData = TextElementWithCheckDigit.fromList(list[8] as List<Any?>)
      val compositeCheckDigit = CheckDigit.fromList(list[9] as List<Any?>)
      return Td3MachineReadableZone(documentCode, issuingStateOrOrganization, name, passportNumber, nationality, dateOfBirth, sex, dateOfExpiry, personalNumberOrOtherOptionalData, compositeCheckDigit)
    }
  }
  fun toList(): List<Any?> {
    // Slot order here must match the indices read in fromList, or a list written here would not
    // rebuild the same zone.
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
      compositeCheckDigit.toList(),
    )
  }
  override fun toString(): String {
    return "PigeonTd3MachineReadableZone(documentCode=$documentCode, issuingStateOrOrganization=$issuingStateOrOrganization, name=$name" +
      ", passportNumber=$passportNumber, nationality=$nationality, dateOfBirth=$dateOfBirth, sex=$sex" +
      ", dateOfExpiry=$dateOfExpiry, personalNumberOrOtherOptionalData=$personalNumberOrOtherOptionalData, compositeCheckDigit=$compositeCheckDigit" +
      ")"
  }
}
