package ixvovia.pigeon

/**
 * Provides the size of an image.
 *
 * Generated class from Pigeon that represents data sent in messages.
 */
data class PigeonImageSize (
  val width: Long,
  val height: Long
)
{
  fun toList(): List<Any?> {
    return listOf(
      width,
      height,
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonImageSize {
      // Accepts an Int and widens it to Long, so smaller decoded numbers don't fail the cast.
      val width = list[0].let { if (it is Int) it.toLong() else it as Long }
      val height = list[1].let { if (it is Int) it.toLong() else it as Long }
      return PigeonImageSize(width, height)
    }
  }
}
