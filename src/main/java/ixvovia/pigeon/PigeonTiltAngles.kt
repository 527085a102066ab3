package ixvovia.pigeon

/**
 * Generated class from Pigeon that represents data sent in messages.
 */
data class PigeonTiltAngles (
  val pitch: Double
)
{
  /**
   * Even one field is sent as a list, matching fromList's index 0.
   */
  fun toList(): List<Any?> {
    return listOf(
      pitch,
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonTiltAngles {
      val pitch = list[0] as Double
      return PigeonTiltAngles(pitch)
    }
  }
}
