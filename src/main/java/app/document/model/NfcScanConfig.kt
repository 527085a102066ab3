package app.document.model

/** The travel document type of a machine readable zone, sent as its Int. */
enum class NfcScanConfig(val raw: Int) {
  TD1(0),
  TD2(1),
  TD3(2);

  fun toInt(): Int = raw

  companion object {
    fun fromInt(raw: Int): NfcScanConfig? = values().firstOrNull { it.raw == raw }
  }
}
