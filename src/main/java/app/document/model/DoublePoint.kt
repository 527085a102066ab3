/*
 * Holds an x and y double and round-trips them through a two-element list, x first, so decode
 * reads back what toList writes.
 */
package app.document.model

/** Represents a point with double coordinates. */
class DoublePoint(
  val x: Double,
  val y: Double) {
  fun toList(): List<Any> {
    return listOf(
      x,
      y,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DoublePoint) {
      return false
    }
    // compareTo counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // Double.hashCode, so equal points hash alike.
    if (x.compareTo(other.x) != 0
    ) {
      return false
    }
    if (y.compareTo(other.y) != 0) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = x.hashCode()
    result = 31 * result + y.hashCode()
    return result
  }

  override fun toString(): String {
    return "PigeonPointDouble(x=" + x + ", y=" + y + ")"
  }
  companion object {
    fun decode(pigeonVar_list: List<Any?>): DoublePoint {
      val x = pigeonVar_list[0] as Double
      val y = pigeonVar_list[1] as Double
      return DoublePoint(x, y)
    }
  }
}
