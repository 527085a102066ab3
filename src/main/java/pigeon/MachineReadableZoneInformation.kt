/*
 * Wraps a single MachineReadableZone and converts it to and from a one-element list whose only
 * item is the zone's own list form; equality, hashing and the string form all delegate to that
 * zone.
 */
package pigeon

class MachineReadableZoneInformation(
    val machineReadableZone: MachineReadableZone
) {
    companion object companion {
        fun fromList(list: List<Any?>): MachineReadableZoneInformation {
            // Fails with a cast exception when element 0 is null or is not a list.
            val machineReadableZone = MachineReadableZone.fromList(list[0] as List<Any?>)
            return MachineReadableZoneInformation(machineReadableZone)
        }
    }

    fun toList(): List<Any?> {
        return listOf(
            machineReadableZone.toList(),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MachineReadableZoneInformation) {
            return false
        }
        if (machineReadableZone != other.machineReadableZone) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return machineReadableZone.hashCode()
    }

    override fun toString(): String {
        return "PigeonMachineReadableZoneInformation(machineReadableZone=$machineReadableZone)"
    }
}
