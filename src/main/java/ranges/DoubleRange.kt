/*
 * A value type for a closed range of doubles, compared and hashed by its two ends and
 * serializable.
 */
package ranges

import java.io.Serializable

/**
 * Closed interval of doubles, from [minimum] to [maximum].
 */
class DoubleRange(min: Double, max: Double) : Serializable {
    val minimum = min
    val maximum = max

    override fun equals(other: Any?) = other is DoubleRange && other.minimum == minimum && other.maximum == maximum

    /**
     * Mixes both ends, as equals compares both.
     */
    override fun hashCode() = 31 * minimum.hashCode() + maximum.hashCode()

    override fun toString() = "DoubleRange(minimum=$minimum, maximum=$maximum)"
}
