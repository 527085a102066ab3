/*
 * Pairs an elementary file identifier with its optional raw contents, compared by content alone.
 */
package nfc.lds

class ElementaryFile(
  val id: ElementaryFileId,
  val bytes: ByteArray? = null,
) {
  enum class ElementaryFileId(val code: Short) {
    COM(0x011e),
    SOD(0x011d),
    DG1(0x0101),
    DG2(0x0102),
    DG3(0x0103),
    DG4(0x0104),
    DG5(0x0105),
    DG7(0x0107),
    DG8(0x0108),
    DG9(0x0109),
    DG10(0x010a),
    DG11(0x010b),
    DG12(0x010c),
    DG13(0x010d),
    DG14(0x010e),
    DG15(0x010f),
    DG16(0x0110),
  }

  /**
   * Equality ignores id: two files match when both bytes are null or their contents are equal, so
   * DG1 and COM with identical bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ElementaryFile

    if (bytes != null) {
      if (other.bytes == null) return false
      if (!bytes.contentEquals(other.bytes)) return false
    } else if (other.bytes != null) return false

    return true
  }

  /**
   * Consistent with equals: hashed from the byte contents only, 0 when bytes is null.
   */
  override fun hashCode(): Int {
    return bytes?.contentHashCode() ?: 0
  }

  override fun toString(): String = "Lds1ElementaryFile(id=$id, bytes=${bytes.contentToString()})"
}
