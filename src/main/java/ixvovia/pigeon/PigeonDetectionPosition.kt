package ixvovia.pigeon

/**
 * Generated class from Pigeon that represents data sent in messages.
 */
data class PigeonDetectionPosition (
  val center: PigeonPointDouble,
  val size: Double
)
{
  fun toList(): List<Any?> {
    return listOf(
      center.toList(),
      size,
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonDetectionPosition {
      val center = PigeonPointDouble.fromList(list[0] as List<Any?>)
      val size = list[1] as Double
      return PigeonDetectionPosition(center, size)
    }
  }
}
