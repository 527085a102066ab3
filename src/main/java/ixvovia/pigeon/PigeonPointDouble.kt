package ixvovia.pigeon

/**
 * Generated class from Pigeon that represents data sent in messages.
 */
data class PigeonPointDouble (
  val x: Double,
  val y: Double
)
{
  fun toList(): List<Any?> {
    return listOf(
      x,
      y,
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonPointDouble {
      // Both values must arrive as Double; an integer-typed value fails the cast.
      val x = list[0] as Double
      val y = list[1] as Double
      return PigeonPointDouble(x, y)
    }
  }
}
