/*
 * Wraps one MrtdApplication and converts it to and from a one-element list holding that
 * application's list form; equals and hashCode delegate to it.
 */
package pigeon

class MasterFile(
    val lds1eMrtdApplication: MrtdApplication
) {
    companion object companion {
        fun fromList(list: List<Any?>): MasterFile {
            // Element 0 must be a non-null list; a null there fails the cast.
            val lds1eMrtdApplication = MrtdApplication.fromList(list[0] as List<Any?>)
            return MasterFile(lds1eMrtdApplication)
        }
    }

    fun toList(): List<Any?> {
        return listOf(
            lds1eMrtdApplication.toList(),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MasterFile) {
            return false
        }
        if (lds1eMrtdApplication != other.lds1eMrtdApplication) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return lds1eMrtdApplication.hashCode()
    }

    override fun toString(): String {
        return "PigeonLdsMasterFile(lds1eMrtdApplication=$lds1eMrtdApplication)"
    }
}
