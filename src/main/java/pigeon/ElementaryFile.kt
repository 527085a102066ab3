/*
 * Holds one data group's tag and raw bytes, and converts it to and from a two-element list [tag,
 * bytes] for message passing. fromList turns the tag back into a DataGroup, and equals and
 * hashCode use the byte contents, so two files with equal bytes match.
 */
package pigeon

class ElementaryFile(
    val id: DataGroup,
    val bytes: ByteArray?
) {
    companion object companion {
        fun fromList(list: List<Any?>): ElementaryFile {
            // Throws if the tag matches no DataGroup, because the lookup result is forced
            // non-null.
            val id = DataGroup.lookup.fromTag(list[0] as Int)!!
            val bytes = list[1] as ByteArray?
            return ElementaryFile(id, bytes)
        }
    }

    fun toList(): List<Any?> {
        return listOf(
            id.tag,
            bytes,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ElementaryFile) {
            return false
        }
        if (id != other.id) {
            return false
        }
        // Byte arrays are compared by content.
        if (!bytes.contentEquals(other.bytes)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "PigeonLds1ElementaryFile(id=$id, bytes=${bytes?.contentToString()})"
    }
}
