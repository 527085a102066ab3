/*
 * Holds an NV21 frame with its rotation, requires one and a half bytes per pixel and compares
 * size, rotation and byte content for equality.
 */
package image

import java.util.Arrays

class Nv21Image(
    val size: ImageSize,
    val rotation: Rotation,
    val bytes: ByteArray,
) {
    init {
        // For 640x480, area 307200 needs 460800 bytes; an odd area like 15 gives 22.5, truncated
        // to 22.
        require(bytes.size == (size.area * 1.5).toInt()) { "'bytes.length' must equals 'width * height * 1.5'" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Nv21Image
        if (size != other.size) return false
        // Identical pixels with a different rotation are unequal.
        if (rotation != other.rotation) return false
        if (!Arrays.equals(bytes, other.bytes)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + Arrays.hashCode(bytes)
        return result
    }

    override fun toString(): String {
        return "Nv21Image(size=$size, rotation=$rotation, bytes=${Arrays.toString(bytes)})"
    }
}
