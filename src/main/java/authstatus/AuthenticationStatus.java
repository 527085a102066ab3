/*
 * Immutable pair of a data-authentication status and a chip-authentication status with value
 * equality. Both parts are required. The constructor takes data before chip, the reverse of the
 * field order.
 */
package authstatus;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationStatus {
    private final ChipAuthenticationStatus chip;
    private final DataAuthenticationStatus data;

    public AuthenticationStatus(DataAuthenticationStatus data, ChipAuthenticationStatus chip) {
        // checkNotNullParameter throws at once on null, so neither getter can return null.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(chip, "chip");
        this.data = data;
        this.chip = chip;
    }

    public final ChipAuthenticationStatus getChip() {
        return this.chip;
    }

    public final DataAuthenticationStatus getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationStatus)) {
            return false;
        }
        AuthenticationStatus other2 = (AuthenticationStatus) other;
        if (!Intrinsics.areEqual(this.data, other2.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chip, other2.chip)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the data hash times 31 with the chip hash, so equal objects, which match on
        // both fields, always hash alike.
        return (this.data.hashCode() * 31) + this.chip.hashCode();
    }

    @Override
    public String toString() {
        return "AuthenticationStatus(data=" + this.data + ", chip=" + this.chip + ")";
    }
}
