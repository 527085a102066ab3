/*
 * Carries license bytes and a list of libraries, round-tripped through a two-slot list in that
 * order. hashCode and toString work from the array's contents.
 */
package renlenex.core

import java.util.Arrays

class RenleNexConfiguration(
  val licenseBytes: ByteArray,
  val libraries: List<DotLibrary>,
) {

  companion object {
    fun decode(pigeonVar_list: List<Any?>): RenleNexConfiguration {
      val licenseBytes = pigeonVar_list[0] as ByteArray
      // Slot 1 is cast directly to a list of DotLibrary without decoding each entry, so its
      // elements are used as they arrive.
      val libraries = pigeonVar_list[1] as List<DotLibrary>
      return RenleNexConfiguration(licenseBytes, libraries)
    }
  }
  fun toPigeonList(): List<Any?> {
    return listOf(
      licenseBytes,
      libraries,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RenleNexConfiguration) {
      return false
    }
    if (licenseBytes != other.licenseBytes) {
      return false
    }
    if (libraries != other.libraries) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = licenseBytes.contentHashCode()
    result = 31 * result + libraries.hashCode()
    return result
  }

  override fun toString(): String {
    return "PigeonRenleNexConfiguration(licenseBytes=" + Arrays.toString(licenseBytes) + ", libraries=" + libraries + ")"
  }}
