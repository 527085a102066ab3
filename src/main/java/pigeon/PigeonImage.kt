/*
 * Holds an image's format, size and bytes, and converts it to and from a positional list of format
 * code, size list and bytes.
 */
package pigeon

data class PigeonImage(
    val format: ImageFormat,
    val size: ImageSize,
    val bytes: ByteArray
) {
    fun toList(): List<Any?> = listOf(
        format.code,
        size.toList(),
        bytes
    )

    companion object factory {
        // Reads the entries back by position, in the order toList writes them.
        fun fromList(list: List<Any?>) = PigeonImage(
            ImageFormat.companion.fromCode(list[0] as Int)!!,
            ImageSize.fromList(list[1] as List<Any?>),
            list[2] as ByteArray,
        )
    }
}
