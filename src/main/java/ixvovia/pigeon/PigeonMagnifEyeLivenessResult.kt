package ixvovia.pigeon

/**
 * Result of Magnif-Eye liveness.
 *
 * Generated class from Pigeon that represents data sent in messages.
 */
data class PigeonMagnifEyeLivenessResult (
  val bgraRawImage: PigeonBgraRawImage,
  val face: PigeonFaceDetectorFace,
  val content: ByteArray
)
{
  /**
   * Unlike the auto-capture result, face is required here, so index 1 is never null.
   */
  fun toList(): List<Any?> {
    return listOf(
      bgraRawImage.toList(),
      face.toList(),
      content,
    )
  }

  companion object {
    /**
     * A null face entry fails the cast and throws.
     */
    fun fromList(list: List<Any?>): PigeonMagnifEyeLivenessResult {
      val bgraRawImage = PigeonBgraRawImage.fromList(list[0] as List<Any?>)
      val face = PigeonFaceDetectorFace.fromList(list[1] as List<Any?>)
      val content = list[2] as ByteArray
      return PigeonMagnifEyeLivenessResult(bgraRawImage, face, content)
    }
  }
}
