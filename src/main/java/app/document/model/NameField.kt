/*
 * Carries the holder's name across the channel as a two-element list. toList puts the primary
 * identifier's own list at index 0 and the secondary one's at index 1, and fromList reads them
 * back by the same positions. A missing identifier is written as null and read back as null.
 */
package app.document.model

/** The holder's name: primary and secondary identifiers, either of them absent. */
data class NameField(
  val primaryIdentifier: TextElement?,
  val secondaryIdentifier: TextElement?
) {
  fun toList(): List<Any?> = listOf(primaryIdentifier?.toList(), secondaryIdentifier?.toList())

  override fun toString(): String {
    return "PigeonNameElement(primaryIdentifier=$primaryIdentifier, secondaryIdentifier=$secondaryIdentifier)"
  }

  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): NameField {
      val primaryIdentifier = (list[0] as List<Any?>?)?.let { TextElement.fromList(it) }
      val secondaryIdentifier = (list[1] as List<Any?>?)?.let { TextElement.fromList(it) }
      return NameField(primaryIdentifier, secondaryIdentifier)
    }
  }
}
