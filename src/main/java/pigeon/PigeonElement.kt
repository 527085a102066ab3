/*
 * Pairs a text value with its positions and round-trips them through a two-item list, passing
 * positions through unconverted.
 */
package pigeon

data class PigeonElement(
  val value: String,
  val positions: List<PigeonStringPosition>
) {
  fun toList(): List<Any> {
    return listOf(
      value,
      positions
    )
  }

  companion object factory {
    fun fromList(list: List<Any?>): PigeonElement {
      val value = list[0] as String
      @Suppress("UNCHECKED_CAST")
      val positions = list[1] as List<PigeonStringPosition>
      return PigeonElement(value, positions)
    }
  }
}
