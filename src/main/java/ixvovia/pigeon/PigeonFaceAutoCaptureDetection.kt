/*
 * Carries one face auto-capture detection between the two sides of a message channel: the frame,
 * the face and device tilt when known, and the validator identifiers, turned to and from a
 * positional list.
 */
package ixvovia.pigeon

/**
 * Generated class from Pigeon that represents data sent in messages.
 */
data class PigeonFaceAutoCaptureDetection (
  val bgraRawImage: PigeonBgraRawImage,
  val face: PigeonFaceDetectorFace?,
  val deviceTiltAngles: PigeonTiltAngles?,
  val validatorIdentifiers: List<String?>
)
{
  /**
   * The slot order is the message format, since fromList reads slot 0 as the frame, 1 as the face,
   * 2 as the tilt and 3 as the identifiers, so both methods must change together.
   */
  fun toList(): List<Any?> {
    return listOf(
      bgraRawImage.toList(),
      face?.toList(),
      deviceTiltAngles?.toList(),
      validatorIdentifiers,
    )
  }

  companion object {
    fun fromList(list: List<Any?>): PigeonFaceAutoCaptureDetection {
      val bgraRawImage = PigeonBgraRawImage.fromList(list[0] as List<Any?>)
      // A null slot stays null instead of being parsed, and a slot of another type throws
      // ClassCastException.
      val face = (list[1] as List<Any?>?)?.let { PigeonFaceDetectorFace.fromList(it) }
      val deviceTiltAngles = (list[2] as List<Any?>?)?.let { PigeonTiltAngles.fromList(it) }
      val validatorIdentifiers = list[3] as List<String?>
      return PigeonFaceAutoCaptureDetection(bgraRawImage, face, deviceTiltAngles, validatorIdentifiers)
    }
  }
}
