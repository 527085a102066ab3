package ixvovia.pigeon

/**
 * Properties of the frame: brightness and sharpness.
 *
 * Generated class from Pigeon that represents data sent in messages.
 */
data class PigeonImageParameters (
  val brightness: Double,
  val sharpness: Double
)
{
  /**
   * Brightness at index 0, sharpness at 1; a swap would go unnoticed because both are Double.
   */
  fun toList(): List<Any?> {
    return listOf(
      brightness,
      sharpness,
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonImageParameters {
      val brightness = list[0] as Double
      val sharpness = list[1] as Double
      return PigeonImageParameters(brightness, sharpness)
    }
  }
}
