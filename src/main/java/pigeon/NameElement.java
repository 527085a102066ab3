/*
 * Holds two optional PigeonElement values, primary and secondary, and converts them to and from
 * the two-slot list that the message codec carries under marker 150. toList nests each element's
 * own list, or null, in positions 0 and 1. Factory.fromList reads the same positions back and
 * rebuilds each element through PigeonElement.factory, so the two methods must keep the same
 * order. Equality and hashing cover both fields and accept null as an ordinary value.
 */
package pigeon;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NameElement {
    public static final Factory factory = new Factory(null);
    private final PigeonElement primaryIdentifier;
    private final PigeonElement secondaryIdentifier;

    /**
     * A mask of 3 sets both default bits, so both fields end up null.
     */
    public NameElement() {
        this(null, null, 3, null);
    }

    public NameElement(
            PigeonElement primaryIdentifier, PigeonElement secondaryIdentifier) {
        this.primaryIdentifier = primaryIdentifier;
        this.secondaryIdentifier = secondaryIdentifier;
    }

    /**
     * Default-argument constructor: bit 1 of the mask replaces the first argument with null and
     * bit 2 the second; a mask of 2, for example, keeps the first element and nulls the second.
     */
    public /* synthetic */ NameElement(PigeonElement pigeonElement,
                                      PigeonElement pigeonElement2, int i,
                                      DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (i & 1) != 0 ? null : pigeonElement,
                (i & 2) != 0 ? null : pigeonElement2
        );
    }

    public final List<Object> toList() {
        PigeonElement pigeonElement = this.primaryIdentifier;
        List<Object> listList = pigeonElement == null ? null : pigeonElement.toList();
        PigeonElement pigeonElement2 = this.secondaryIdentifier;
        return CollectionsKt.listOf(
                listList,
                pigeonElement2 != null ? pigeonElement2.toList() : null
        );
    }

    public boolean equals(
            Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameElement)) {
            return false;
        }
        NameElement pigeonNameElement = (NameElement) other;

        if (!Intrinsics.areEqual(this.primaryIdentifier, pigeonNameElement.primaryIdentifier)) {
            return false;
        }
        return Intrinsics.areEqual(this.secondaryIdentifier, pigeonNameElement.secondaryIdentifier);
    }

    @Override
    public int hashCode() {
        PigeonElement pigeonElement = this.primaryIdentifier;
        // Combines the two hashes as 31 × h(primary) + h(secondary), with null counting as 0,
        // which agrees with equals.
        int hashCode = (pigeonElement == null ? 0 : pigeonElement.hashCode()) * 31;
        PigeonElement pigeonElement2 = this.secondaryIdentifier;
        return hashCode + (pigeonElement2 != null ? pigeonElement2.hashCode() : 0);
    }

    public String toString() {
        return "PigeonNameElement(primaryIdentifier=" + this.primaryIdentifier + ", secondaryIdentifier=" + this.secondaryIdentifier + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(
                DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Needs at least two entries, and slots 0 and 1 must each hold null or a List, or the get
         * or the cast throws. A null slot becomes a null element, mirroring toList.
         */
        public final NameElement fromList(
                List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            List<Object> primaryList = (List) list.get(0);
            PigeonElement pigeonElementFromList = primaryList == null ? null : PigeonElement.factory.fromList(primaryList);
            List<Object> secondaryList = (List) list.get(1);
            PigeonElement pigeonElementFromList2 = secondaryList == null ? null : PigeonElement.factory.fromList(secondaryList);

            return new NameElement(
                    pigeonElementFromList,
                    pigeonElementFromList2
            );
        }
    }
}
