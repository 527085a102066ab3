/*
 * Holds the parsed fields of a TD1 zone and converts them to and from a ten-slot positional list.
 * toPigeonList writes each field's own list form in declaration order, except optionalData, which
 * goes in as it stands. decode reads the same ten positions back through each field type's
 * fromList. Equality and hashCode cover every field.
 */
package app.document.model

class Td1MachineReadableZone(
  val documentCode: TextElement,
  val issuingStateOrOrganization: TextElement,
  val documentNumber: TextElementWithCheckDigit,
  val dateOfBirth: DateElementWithCheckDigit,
  val sex: TextElement,
  val dateOfExpiry: DateElementWithCheckDigit,
  val nationality: TextElement,
  val name: NameField,
  val optionalData: List<TextElement>,
  val compositeCheckDigit: CheckDigit) {
  /**
   * Slot order is the contract with decode. Moving a field here without moving its index there
   * makes decode read the wrong slot.
   */
  fun toPigeonList(): List<Any?> {
    return listOf(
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
  /**
   * Returns false at the first field that differs. Nested fields use their own equals, and
   * optionalData is compared element by element through List equality.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Td1MachineReadableZone) {
      return false
    }
    if (documentCode != other.documentCode) {
      return false
    }
    if (issuingStateOrOrganization != other.issuingStateOrOrganization) {
      return false
    }
    if (documentNumber != other.documentNumber
    ) {
      return false
    }
    if (dateOfBirth != other.dateOfBirth
    ) {
      return false
    }
    if (sex != other.sex) {
      return false
    }
    if (dateOfExpiry != other.dateOfExpiry) {
      return false
    }
    if (nationality != other.nationality) {
      return false
    }
    if (name != other.name) {
      return false
    }
    if (optionalData != other.optionalData) {
      return false
    }
    if (compositeCheckDigit != other.compositeCheckDigit) {
      return false
    }
    return true
  }

  /**
   * Mixes the fields in the same order as equals with the 31 multiplier, so zones that are equal
   * hash equally.
   */
  override fun hashCode(): Int {
    var result = documentCode.hashCode()
    result = 31 * result + issuingStateOrOrganization.hashCode()
    result = 31 * result + documentNumber.hashCode()
    result = 31 * result + dateOfBirth.hashCode()
    result = 31 * result + sex.hashCode()
    result = 31 * result + dateOfExpiry.hashCode()
    result = 31 * result + nationality.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + optionalData.hashCode()
    result = 31 * result + compositeCheckDigit.hashCode()
    return result
  }

  override fun toString(): String {
    return "PigeonTd1MachineReadableZone(documentCode=" + documentCode + ", issuingStateOrOrganization=" + issuingStateOrOrganization +
        ", documentNumber=" + documentNumber + ", dateOfBirth=" + dateOfBirth + ", sex=" + sex + ", dateOfExpiry=" + dateOfExpiry +
        ", nationality=" + nationality + ", name=" + name + ", optionalData=" + optionalData + ", compositeCheckDigit=" + compositeCheckDigit + ")"
  }
  companion object {
    fun decode(pigeonVar_list: List<Any?>): Td1MachineReadableZone {
      // Each slot except 8 must hold a nested list. A null or non-list value makes its cast throw,
      // and decode fails.
      val documentCode = TextElement.fromList(pigeonVar_list[0] as List<Any?>)
      val issuingStateOrOrganization = TextElement.fromList(pigeonVar_list[1] as List<Any?>)
      val documentNumber = TextElementWithCheckDigit.fromList(pigeonVar_list[2] as List<Any?>)
      val dateOfBirth = DateElementWithCheckDigit.fromList(pigeonVar_list[3] as List<Any?>)
      val sex = TextElement.fromList(pigeonVar_list[4] as List<Any?>)
      val dateOfExpiry = DateElementWithCheckDigit.fromList(pigeonVar_list[5] as List<Any?>)
      val nationality = TextElement.fromList(pigeonVar_list[6] as List<Any?>)
      val name = NameField.fromList(pigeonVar_list[7] as List<Any?>)
      // Slot 8 is cast straight to a list with no per-element decoding, which matches toPigeonList
      // writing optionalData unconverted. Because of type erasure, the cast does not check element
      // types, so a wrong element only fails when it is used.
      val optionalData = pigeonVar_list[8] as List<TextElement>
      val compositeCheckDigit = CheckDigit.fromList(pigeonVar_list[9] as List<Any?>)
      return Td1MachineReadableZone(documentCode, issuingStateOrOrganization, documentNumber, dateOfBirth, sex, dateOfExpiry, nationality, name, optionalData, compositeCheckDigit)
    }
  }
}
