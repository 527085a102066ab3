package app.travel.mrz

/**
 * Where a field stands in the MRZ: zero-based line, inclusive start and end columns.
 */
data class MrzPosition(val lineIndex: Int, val startIndex: Int, val endIndex: Int)
