/*
 * Records a line index and the start and end index within it as three Longs, converted to and from
 * a three-element list in that order.
 */
package app.document.model

class StringPosition(
  val lineIndex: Long,
  val startIndex: Long,
  val endIndex: Long,
) {

  companion object {
    fun decode(pigeonVar_list: List<Any?>): StringPosition {
      // Accepts either an Int or a Long in the slot, widening an Int such as 5 to 5L so both
      // compare equal afterwards. Any other value, null included, makes the cast throw.
      val lineIndex = pigeonVar_list[0].let { if (it is Int) it.toLong() else it as Long }
      val startIndex = pigeonVar_list[1].let { if (it is Int) it.toLong() else it as Long }
      val endIndex = pigeonVar_list[2].let { if (it is Int) it.toLong() else it as Long }
      return StringPosition(lineIndex, startIndex, endIndex)
    }
  }
  fun toPigeonList(): List<Any> {
    return listOf(
      lineIndex,
      startIndex,
      endIndex,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StringPosition) {
      return false
    }
    // Compares each index in turn and stops at the first that differs.
    if (lineIndex != other.lineIndex) {
      return false
    }
    if (startIndex != other.startIndex) {
      return false
    }
    return endIndex == other.endIndex
  }

  override fun hashCode(): Int {
    var result = lineIndex.hashCode()
    result = 31 * result + startIndex.hashCode()
    result = 31 * result + endIndex.hashCode()
    return result
  }

  override fun toString(): String {
    return "PigeonStringPosition(lineIndex=" + lineIndex + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ")"
  }}
