package app.document.model

/** The travel document type of a machine readable zone, sent as its Int. */
enum class TravelDocumentType(val raw: Int) {
  TD1(0),
  TD2(1),
  TD3(2);

  fun toInt(): Int = raw

  companion object {
    fun fromInt(raw: Int): TravelDocumentType? = values().firstOrNull { it.raw == raw }
  }
}
