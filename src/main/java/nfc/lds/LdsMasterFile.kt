package nfc.lds

/** The chip's master file: the LDS1 eMRTD application read from it. */
data class LdsMasterFile(val lds1eMrtdApplication: Lds1eMrtdApplication)

/**
 * The elementary files of the LDS1 eMRTD application. EF.COM, EF.SOD, DG1 and DG2 are always read;
 * another data group is null when the chip does not hold it.
 */
data class Lds1eMrtdApplication(
    val com: ElementaryFile,
    val sod: ElementaryFile,
    val dg1: ElementaryFile,
    val dg2: ElementaryFile,
    val dg3: ElementaryFile?,
    val dg4: ElementaryFile?,
    val dg5: ElementaryFile?,
    val dg7: ElementaryFile?,
    val dg8: ElementaryFile?,
    val dg9: ElementaryFile?,
    val dg10: ElementaryFile?,
    val dg11: ElementaryFile?,
    val dg12: ElementaryFile?,
    val dg13: ElementaryFile?,
    val dg14: ElementaryFile?,
    val dg15: ElementaryFile?,
    val dg16: ElementaryFile?,
)
