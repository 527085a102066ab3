/*
 * Holds an uncompressed image as four bytes per pixel, checks the buffer length at construction
 * and compares instances by array content rather than identity.
 */
package image

import java.util.Arrays

class BgraRawImage(
    val size: ImageSize,
    val bytes: ByteArray,
) {
    init {
        // With an area of 6, bytes must hold exactly 24 entries or construction throws
        // IllegalArgumentException.
        require(bytes.size == size.area * 4) { "'bytes.length' must equals 'size.calculatePixelCount() * 4'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BgraRawImage
        if (size != other.size) return false
        if (!Arrays.equals(bytes, other.bytes)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + Arrays.hashCode(bytes)
        return result
    }

    override fun toString(): String {
        return "BgraRawImage(size=$size, bytes=${Arrays.toString(bytes)})"
    }
}
