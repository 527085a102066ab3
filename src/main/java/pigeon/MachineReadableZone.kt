/*
 * Bundles the raw zone text lines with optional parsed forms td1, td2 and td3, and converts them
 * to and from a four-element list. Each nested value travels as its own list form, and an absent
 * one travels as null.
 */
package pigeon

class MachineReadableZone(
    val lines: List<String?>,
    val td1: PigeonTd1MachineReadableZone?,
    val td2: PigeonTd2MachineReadableZone?,
    val td3: PigeonTd3MachineReadableZone?
) {
    companion object companion {
        fun fromList(list: List<Any?>): MachineReadableZone {
            // The element type of this cast is not checked at runtime, so a non-string line only
            // fails later, when it is read.
            val lines = list[0] as List<String?>
            // td1 and td2 are rebuilt with decode while td3 uses fromList; a null slot leaves that
            // field null.
            val td1 = (list[1] as List<Any?>?)?.let { PigeonTd1MachineReadableZone.decode(it) }
            val td2 = (list[2] as List<Any?>?)?.let { PigeonTd2MachineReadableZone.decode(it) }
            val td3 = (list[3] as List<Any?>?)?.let { PigeonTd3MachineReadableZone.fromList(it) }
            return MachineReadableZone(lines, td1, td2, td3)
        }
    }

    fun toList(): List<Any?> {
        return listOf(
            lines,
            td1?.toList(),
            td2?.toList(),
            td3?.toList(),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MachineReadableZone) {
            return false
        }
        if (lines != other.lines) {
            return false
        }
        if (td1 != other.td1) {
            return false
        }
        if (td2 != other.td2) {
            return false
        }
        if (td3 != other.td3) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = lines.hashCode()
        // A null field hashes to 0, which matches equals treating two nulls as equal.
        result = 31 * result + td1.hashCode()
        result = 31 * result + td2.hashCode()
        result = 31 * result + td3.hashCode()
        return result
    }

    override fun toString(): String {
        return "PigeonMachineReadableZone(lines=$lines, td1=$td1, td2=$td2, td3=$td3)"
    }
}
