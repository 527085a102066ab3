/*
 * Holds the fields of a machine readable zone and converts them to and from a ten-element list
 * whose positions follow constructor order. Each nested element is turned into or read from its
 * own list through its type's toList and fromList. fromList and toList must therefore use the same
 * index order, or data read back lands in the wrong fields.
 */
package app.document.model

data class Td2MachineReadableZone (
  val documentCode: TextElement,
  val issuingStateOrOrganization: TextElement,
  val name: NameField,
  val documentNumber: TextElementWithCheckDigit,
  val nationality: TextElement,
  val dateOfBirth: DateElementWithCheckDigit,
  val sex: TextElement,
  val dateOfExpiry: DateElementWithCheckDigit,
  val optionalData: TextElement?,
  val compositeCheckDigit: CheckDigit
) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): Td2MachineReadableZone {
      val documentCode = TextElement.fromList(list[0] as List<Any?>)
      val issuingStateOrOrganization = TextElement.fromList(list[1] as List<Any?>)
      val name = NameField.fromList(list[2] as List<Any?>)
      val documentNumber = TextElementWithCheckDigit.fromList(list[3] as List<Any?>)
      val nationality = TextElement.fromList(list[4] as List<Any?>)
      val dateOfBirth = DateElementWithCheckDigit.fromList(list[5] as List<Any?>)
      val sex = TextElement.fromList(list[6] as List<Any?>)
      val dateOfExpiry = DateElementWithCheckDigit.fromList(list[7] as List<Any?>)
      // optionalData is the only field that may be absent: a null at index 8 stays null rather
      // than being parsed, and toList writes null back into the same slot.
      val optionalData = (list[8] as List<Any?>?)?.let { TextElement.fromList(it) }
      // Index 9 must hold a list, because a null composite check digit fails the cast.
      val compositeCheckDigit = CheckDigit.fromList(list[9] as List<Any?>)
      return Td2MachineReadableZone(documentCode, issuingStateOrOrganization, name, documentNumber, nationality, dateOfBirth, sex, dateOfExpiry, optionalData, compositeCheckDigit)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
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
  override fun toString(): String {
    // The text is built from three concatenated literals, and each nested field is printed with
    // its own toString.
    return "PigeonTd2MachineReadableZone(documentCode=$documentCode, issuingStateOrOrganization=$issuingStateOrOrganization, name=$name" +
      ", documentNumber=$documentNumber, nationality=$nationality, dateOfBirth=$dateOfBirth, sex=$sex" +
      ", dateOfExpiry=$dateOfExpiry, optionalData=$optionalData, compositeCheckDigit=$compositeCheckDigit)"
  }
}
