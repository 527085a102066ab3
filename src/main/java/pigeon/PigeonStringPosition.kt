/*
 * Stores a line index plus start and end indices as Longs, encoded as a three-element list in that
 * order.
 */
package pigeon

data class PigeonStringPosition(
  private val lineIndex: Long,
  private val startIndex: Long,
  private val endIndex: Long
) {


  companion object Decoder {
    fun decode(list: List<Any?>): PigeonStringPosition {
      // Values may arrive as Int or Long
      val lineIndex = (list[0].let { if (it is Int) it.toLong() else it } as Long)
      val startIndex = (list[1].let { if (it is Int) it.toLong() else it } as Long)
      val endIndex = (list[2].let { if (it is Int) it.toLong() else it } as Long)
      return PigeonStringPosition(lineIndex, startIndex, endIndex)
    }
  }

  fun toList(): List<Any?> = listOf(
    lineIndex,
    startIndex,
    endIndex,
  )
}
