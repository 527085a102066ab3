package geometry

/** A rectangle in coordinates relative to an image or view: 0 is its left or top edge, 1 its right or bottom. */
data class NormalizedRectangle(
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double,
) {
    val width: Double
        get() = right - left

    val height: Double
        get() = bottom - top
}
