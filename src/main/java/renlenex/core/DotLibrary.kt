/*
 * Wraps one library id and round-trips it through a one-slot list that holds the id's code.
 */
package renlenex.core

class DotLibrary(
  val id: DotLibraryId,
) {

  companion object {
    fun decode(pigeonVar_list: List<Any?>): DotLibrary {
      // The !! makes decode throw if fromCode yields null for the code.
      val id = DotLibraryId.fromCode(pigeonVar_list[0] as Int)!!
      return DotLibrary(id)
    }
  }
  fun toPigeonList(): List<Any> {
    return listOf(
      id.code,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DotLibrary) {
      return false
    }
    return id == other.id
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String {
    return "PigeonDotLibrary(id=" + id + ")"
  }}
