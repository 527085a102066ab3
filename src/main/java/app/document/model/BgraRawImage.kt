/*
 * Holds a raw BGRA pixel buffer with its size and converts it to and from a two-element list, size
 * first, then bytes.
 */
package app.document.model

data class BgraRawImage (
  val size: ImageSize,
  val bytes: ByteArray
) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): BgraRawImage {
      val size = ImageSize.fromList(list[0] as List<Any?>)
      val bytes = list[1] as ByteArray
      return BgraRawImage(size, bytes)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      size.toList(),
      bytes,
    )
  }
  override fun toString(): String {
    // Uses contentToString so the bytes are printed, not the array's identity.
    return "PigeonBgraRawImage(size=$size, bytes=${bytes.contentToString()})"
  }
}
