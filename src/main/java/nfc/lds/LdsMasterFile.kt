package nfc.lds

/** The chip's master file: the LDS1 eMRTD application read from it. */
data class LdsMasterFile(val lds1eMrtdApplication: Lds1eMrtdApplication)

/**
 * The elementary files of the LDS1 eMRTD application. EF.COM, EF.SOD, DG1 and DG2 are always read;
 * another data group is null when the chip does not hold it.
 */
data class Lds1eMrtdApplication(
    val comFile: ElementaryFile,
    val sodFile: ElementaryFile,
    val dataGroup1: ElementaryFile,
    val dataGroup2: ElementaryFile,
    val dataGroup3: ElementaryFile?,
    val dataGroup4: ElementaryFile?,
    val dataGroup5: ElementaryFile?,
    val dataGroup7: ElementaryFile?,
    val dataGroup8: ElementaryFile?,
    val dataGroup9: ElementaryFile?,
    val dataGroup10: ElementaryFile?,
    val dataGroup11: ElementaryFile?,
    val dataGroup12: ElementaryFile?,
    val dataGroup13: ElementaryFile?,
    val dataGroup14: ElementaryFile?,
    val dataGroup15: ElementaryFile?,
    val dataGroup16: ElementaryFile?,
)
