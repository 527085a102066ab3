/*
 * Carries a year, month and day, and moves them through a three-item list in that order.
 */
package pigeon

data class PigeonDate(
  val year: Long,
  val month: Long,
  val day: Long
) {
  fun toList(): List<Any> {
    return listOf(
      year,
      month,
      day
    )
  }

  companion object factory {
    fun fromList(list: List<Any?>): PigeonDate {
      // Accepts Int or Long and widens an Int, so small numbers read back as Int still fit; any
      // other type throws.
      val year = list[0].let { if (it is Int) it.toLong() else it as Long }
      val month = list[1].let { if (it is Int) it.toLong() else it as Long }
      val day = list[2].let { if (it is Int) it.toLong() else it as Long }
      return PigeonDate(year, month, day)
    }
  }
}
