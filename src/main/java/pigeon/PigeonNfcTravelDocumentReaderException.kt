/*
 * Wraps an error message for transport, encoded as a one-element list holding only the message
 * string.
 */
package pigeon

data class PigeonNfcTravelDocumentReaderException(
  private val message: String
) {


  companion object Decoder {
    fun decode(list: List<Any?>): PigeonNfcTravelDocumentReaderException {
      val message = list[0] as String
      return PigeonNfcTravelDocumentReaderException(message)
    }
  }

  fun toList(): List<Any?> = listOf(
    message
  )
}
