/*
 * Wraps the raw text lines of a zone together with exactly one typed view in TD1, TD2 or TD3
 * layout. The constructor makes sure only one of the three views is non-null, so callers can test
 * getTd1, getTd2 and getTd3 in turn and act on whichever is present. Equality, hashing and the
 * text form cover the lines and all three views, absent ones included.
 */
package app.travel.mrz;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Machine Readable Zone.
 */
public final class MachineReadableZone {

    private final List<String> lines;
    private final Td1MachineReadableZone td1;
    private final Td2MachineReadableZone td2;
    private final Td3MachineReadableZone td3;

    public MachineReadableZone(List<String> lines, Td1MachineReadableZone td1, Td2MachineReadableZone td2, Td3MachineReadableZone td3) {
        // Rejects a null list; the list is stored without copying, and it is never checked against
        // the chosen view.
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.lines = lines;
        this.td1 = td1;
        this.td2 = td2;
        this.td3 = td3;
        // Passing no view or more than one fails here, so a built instance always holds exactly
        // one.
        if (!(this.isOnlyTd1() || this.isOnlyTd2() || this.isOnlyTd3())) {
            throw new IllegalArgumentException("One argument of 'td1', 'td2' or 'td3' must be non-null");
        }
    }

    public /* synthetic */ MachineReadableZone(List lines, Td1MachineReadableZone td1, Td2MachineReadableZone td2, Td3MachineReadableZone td3, int i, DefaultConstructorMarker constructorMarker) {
        // Bits 2, 4 and 8 of the mask replace td1, td2 and td3 with null: for mask 6 the given td1
        // is kept and td2 and td3 are dropped. Bit 1 is never tested, so lines always pass through
        // unchanged, and the target constructor still enforces the one-view rule.
        this(lines, (i & 2) != 0 ? null : td1, (i & 4) != 0 ? null : td2, (i & 8) != 0 ? null : td3);
    }

    private final boolean isOnlyTd1() {
        return this.td1 != null && this.td2 == null && this.td3 == null;
    }

    private final boolean isOnlyTd2() {
        return this.td1 == null && this.td2 != null && this.td3 == null;
    }

    private final boolean isOnlyTd3() {
        return this.td1 == null && this.td2 == null && this.td3 != null;
    }

    public final List<String> getLines() {
        return this.lines;
    }

    public final Td1MachineReadableZone getTd1() {
        return this.td1;
    }

    public final Td2MachineReadableZone getTd2() {
        return this.td2;
    }

    public final Td3MachineReadableZone getTd3() {
        return this.td3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MachineReadableZone)) {
            return false;
        }
        MachineReadableZone other = (MachineReadableZone) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the two absent views compare equal
        // without extra branches.
        return Intrinsics.areEqual(this.lines, other.lines) && Intrinsics.areEqual(this.td1, other.td1) && Intrinsics.areEqual(this.td2, other.td2) && Intrinsics.areEqual(this.td3, other.td3);
    }

    @Override
    public int hashCode() {
        // Null views add 0, so the hash is decided by the lines and the one present view.
        return (((((this.lines.hashCode() * 31) + (this.td1 == null ? 0 : this.td1.hashCode())) * 31) + (this.td2 == null ? 0 : this.td2.hashCode())) * 31) + (this.td3 != null ? this.td3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MachineReadableZone(" +
                "lines=" + this.lines + ", " +
                "td1=" + this.td1 + ", " +
                "td2=" + this.td2 + ", " +
                "td3=" + this.td3 + ')';
    }
}
