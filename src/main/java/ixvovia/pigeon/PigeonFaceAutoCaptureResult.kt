/*
 * Carries a capture result as a three-slot list: the raw image and the optional face as nested
 * lists, then the content bytes. toList and fromList must keep the same slot order.
 */
package ixvovia.pigeon

/**
 * Generated class from Pigeon that represents data sent in messages.
 */
data class PigeonFaceAutoCaptureResult (
  val bgraRawImage: PigeonBgraRawImage,
  val face: PigeonFaceDetectorFace?,
  val content: ByteArray
)
{
  fun toList(): List<Any?> {
    return listOf(
      bgraRawImage.toList(),
      face?.toList(),
      content,
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonFaceAutoCaptureResult {
      val bgraRawImage = PigeonBgraRawImage.fromList(list[0] as List<Any?>)
      // A null slot 1 gives a null face without decoding anything.
      val face = (list[1] as List<Any?>?)?.let { PigeonFaceDetectorFace.fromList(it) }
      val content = list[2] as ByteArray
      return PigeonFaceAutoCaptureResult(bgraRawImage, face, content)
    }
  }
}
