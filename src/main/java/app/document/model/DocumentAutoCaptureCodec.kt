package app.document.model

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * The standard codec with the model classes that travel as objects, each as its tag and its list:
 * the detection and the capture result (the arguments), and the string positions and text elements
 * that their lists hold.
 */
object DocumentAutoCaptureCodec : StandardMessageCodec() {
  @Suppress("UNCHECKED_CAST")
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      128.toByte() -> (readValue(buffer) as? List<Any?>)?.let { DocumentAutoCaptureDetection.fromList(it) }
      129.toByte() -> (readValue(buffer) as? List<Any?>)?.let { DocumentAutoCaptureResult.fromList(it) }
      130.toByte() -> (readValue(buffer) as? List<Any?>)?.let { StringPosition.decode(it) }
      131.toByte() -> (readValue(buffer) as? List<Any?>)?.let { TextElement.fromList(it) }
      else -> super.readValueOfType(type, buffer)
    }
  }

  override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
    when (value) {
      is DocumentAutoCaptureDetection -> write(stream, 128, value.toList())
      is DocumentAutoCaptureResult -> write(stream, 129, value.toList())
      is StringPosition -> write(stream, 130, value.toPigeonList())
      is TextElement -> write(stream, 131, value.toList())
      else -> super.writeValue(stream, value)
    }
  }

  private fun write(stream: ByteArrayOutputStream, tag: Int, list: List<Any?>) {
    stream.write(tag)
    writeValue(stream, list)
  }
}
