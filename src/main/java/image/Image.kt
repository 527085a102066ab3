/*
 * Pairs compressed image bytes with their format and size; unlike the raw image types, it checks
 * no buffer length.
 */
package image

import java.util.Arrays

class Image(
    val format: CompressionFormat,
    val size: ImageSize,
    val bytes: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Image
        if (format != other.format) return false
        if (size != other.size) return false
        // Arrays.equals compares contents, so separate buffers holding equal bytes make equal
        // images.
        if (!Arrays.equals(bytes, other.bytes)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = format.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + Arrays.hashCode(bytes)
        return result
    }

    override fun toString(): String {
        // Prints every byte, so large images give very long strings.
        return "Image(format=$format, size=$size, bytes=${Arrays.toString(bytes)})"
    }
}
