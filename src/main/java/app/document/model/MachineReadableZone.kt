/*
 * Holds a zone's raw lines with three optional parsed forms and flattens them to a four-slot list
 * and back. toList writes each present form as its own nested list and null for an absent one, and
 * fromList turns a null slot back into a null field. Equality and hashing cover all four fields.
 */
package app.document.model

class MachineReadableZone(
  val lines: List<String>,
  val td1: Td1MachineReadableZone?,
  val td2: Td2MachineReadableZone?,
  val td3: Td3MachineReadableZone?) {
  fun toList(): List<Any?> {
    return listOf(
      lines,
      td1?.toPigeonList(),
      td2?.toList(),
      td3?.toList(),
    )
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MachineReadableZone) {
      return false
    }
    if (lines != other.lines
    ) {
      return false
    }
    if (td1 != other.td1) {
      return false
    }
    if (td2 != other.td2) {
      return false
    }
    if (td3 != other.td3) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = lines.hashCode()
    // An absent form adds 0 before the next multiply by 31.
    result = 31 * result + (td1?.hashCode() ?: 0)
    result = 31 * result + (td2?.hashCode() ?: 0)
    result = 31 * result + (td3?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PigeonMachineReadableZone(lines=" + lines + ", td1=" + td1 + ", td2=" + td2 + ", td3=" + td3 + ")"
  }
  companion object {

    fun fromList(pigeonVar_list: List<Any?>): MachineReadableZone {
      // Fields are read by position in the order toList writes them: lines, then td1, td2,
      // td3.
      val lines = pigeonVar_list[0] as List<String>
      // The cast to a nullable list lets a null slot through, and let then skips decoding, leaving
      // td1 null.
      val td1 = (pigeonVar_list[1] as List<Any?>?)?.let {
        Td1MachineReadableZone.decode(it)
      }
      val td2 = (pigeonVar_list[2] as List<Any?>?)?.let {
        Td2MachineReadableZone.fromList(it)
      }
      val td3 = (pigeonVar_list[3] as List<Any?>?)?.let {
        Td3MachineReadableZone.fromList(it)
      }
      return MachineReadableZone(lines, td1, td2, td3)
    }
  }
}
