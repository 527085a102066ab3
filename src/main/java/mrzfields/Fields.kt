package mrzfields

import app.travel.mrz.CheckDigit
import app.travel.mrz.Date
import app.travel.mrz.MrzPosition

/** A value read from the MRZ, with every position it spans. */
data class Field(val value: String, val positions: List<MrzPosition>)

/** A value with its own check digit. */
data class CheckedField(val value: String, val positions: List<MrzPosition>, val checkDigit: CheckDigit)

/** A YYMMDD value with its parsed date and check digit. */
data class CheckedDate(val date: Date, val value: String, val positions: List<MrzPosition>, val checkDigit: CheckDigit)

/** The primary and secondary identifiers of the holder's name; either may be absent. */
data class NameField(val primaryIdentifier: Field?, val secondaryIdentifier: Field?)
