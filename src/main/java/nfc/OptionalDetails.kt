package nfc

/** DG13 as read, unparsed; compared by content. */
class OptionalDetails(val content: ByteArray) {
    override fun equals(other: Any?) = other is OptionalDetails && content.contentEquals(other.content)

    override fun hashCode() = content.contentHashCode()
}
