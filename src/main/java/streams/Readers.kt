package streams

import java.io.ByteArrayOutputStream
import java.io.InputStream

/** Reads a stream to its end. */
class StreamBytesReader {
    fun readBytes(input: InputStream): ByteArray = input.readBytes()
}

/** Reads a data group in blocks, reporting the byte count of each block as it arrives. */
class ProgressBytesReader {
    fun readDataGroup(input: InputStream, blockSize: Int, onBytes: (Int) -> Unit): ByteArray {
        val output = ByteArrayOutputStream()
        val block = ByteArray(blockSize)
        while (true) {
            val count = input.read(block)
            if (count < 0) return output.toByteArray()
            output.write(block, 0, count)
            onBytes(count)
        }
    }
}
