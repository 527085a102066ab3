/*
 * Encodes a detected face as [confidence, position list, image parameters list], and fromList
 * reads the same slots back.
 */
package ixvovia.pigeon

/**
 * Generated class from Pigeon that represents data sent in messages.
 */
data class PigeonFaceDetectorFace (
  val confidence: Double,
  val position: PigeonDetectionPosition,
  val imageParameters: PigeonImageParameters
)
{
  fun toList(): List<Any?> {
    return listOf(
      confidence,
      position.toList(),
      imageParameters.toList(),
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonFaceDetectorFace {
      // Slot 0 must already be a Double, or the cast throws.
      val confidence = list[0] as Double
      val position = PigeonDetectionPosition.fromList(list[1] as List<Any?>)
      val imageParameters = PigeonImageParameters.fromList(list[2] as List<Any?>)
      return PigeonFaceDetectorFace(confidence, position, imageParameters)
    }
  }
}
