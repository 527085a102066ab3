/*
 * Pairs two optional strings, primary and secondary, and maps them to and from a two-slot list for
 * the message codec under marker 151. toList puts them in positions 0 and 1 and Factory.fromList
 * reads the same positions, so a round trip gives an equal object.
 */
package pigeon;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NameOfHolder {
    public static final Factory factory = new Factory(null);
    private final String primaryIdentifier;
    private final String secondaryIdentifier;

    public NameOfHolder() {
        this(null, null, 3, null);
    }

    public NameOfHolder(
            String primaryIdentifier, String secondaryIdentifier) {
        this.primaryIdentifier = primaryIdentifier;
        this.secondaryIdentifier = secondaryIdentifier;
    }

    /**
     * Bit 1 of the mask replaces str with null and bit 2 replaces str2, so the no-argument
     * constructor's mask of 3 leaves both fields null.
     */
    public /* synthetic */ NameOfHolder(String str, String str2, int i,
                                       DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (i & 1) != 0 ? null : str,
                (i & 2) != 0 ? null : str2
        );
    }

    public final List<Object> toList() {
        return CollectionsKt.listOf(this.primaryIdentifier,
                this.secondaryIdentifier
        );
    }

    public boolean equals(


            Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameOfHolder)) {
            return false;
        }
        NameOfHolder pigeonNameOfHolder = (NameOfHolder) other;

        if (!Intrinsics.areEqual(this.primaryIdentifier, pigeonNameOfHolder.primaryIdentifier)) {
            return false;
        }
        return Intrinsics.areEqual(this.secondaryIdentifier, pigeonNameOfHolder.secondaryIdentifier);
    }

    @Override
    public int hashCode() {
        String str = this.primaryIdentifier;
        // Example: primary "A" and secondary null give 65 × 31 + 0 = 2015, since "A".hashCode() is
        // 65 and null counts as 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.secondaryIdentifier;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "PigeonNameOfHolder(primaryIdentifier=" + ((Object) this.primaryIdentifier) + ", secondaryIdentifier=" + ((Object) this.secondaryIdentifier) + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(
                DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Slots 0 and 1 must exist and hold a String or null. Extra entries are ignored, while a
         * shorter list or another type throws.
         */
        public final NameOfHolder fromList(
                List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            String str = (String) list.get(0);
            String str2 = (String) list.get(1);

            return new NameOfHolder(str, str2);
        }
    }
}
