/*
 * Wraps one optional PigeonImage and converts it to and from a one-element list. toRawList places
 * the image's own list form, or null, as the single entry, and the companion's fromList reads
 * entry 0 back into a PigeonImage through PigeonImage.factory. Equality and hashing depend only on
 * the wrapped image, so two instances without an image are equal and both hash to 0.
 */
package pigeon;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayedSignatureOrUsualMark {
    public static final DisplayedSignatureOrUsualMarkCompanion companion = new DisplayedSignatureOrUsualMarkCompanion(null);
    private final PigeonImage displayedSignatureOrUsualMarkImage;

    public DisplayedSignatureOrUsualMark() {
        // Passes mask 1, so the three-argument constructor drops the placeholder argument and
        // stores a null image.
        this(null, 1, null);
    }

    public DisplayedSignatureOrUsualMark(PigeonImage pigeonImage) {
        this.displayedSignatureOrUsualMarkImage = pigeonImage;
    }

    // Bit 0 of the mask selects the default (null) image
    public DisplayedSignatureOrUsualMark(PigeonImage pigeonImage, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? null : pigeonImage);
    }

    public final List<Object> toRawList() {
        PigeonImage pigeonImage = this.displayedSignatureOrUsualMarkImage;
        // The list always has exactly one entry, even when there is no image, which keeps the
        // shape that fromList reads back at index 0.
        return kotlin.collections.CollectionsKt.listOf(pigeonImage != null ? pigeonImage.toList() : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayedSignatureOrUsualMark)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayedSignatureOrUsualMarkImage, ((DisplayedSignatureOrUsualMark) obj).displayedSignatureOrUsualMarkImage);
    }

    @Override
    public int hashCode() {
        PigeonImage pigeonImage = this.displayedSignatureOrUsualMarkImage;
        if (pigeonImage == null) {
            return 0;
        }
        return pigeonImage.hashCode();
    }

    @Override
    public String toString() {
        return "PigeonDisplayedSignatureOrUsualMark(displayedSignatureOrUsualMarkImage=" + this.displayedSignatureOrUsualMarkImage + ")";
    }

    public static final class DisplayedSignatureOrUsualMarkCompanion {
        private DisplayedSignatureOrUsualMarkCompanion() {}

        public DisplayedSignatureOrUsualMarkCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final DisplayedSignatureOrUsualMark fromList(List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            // Index 0 must hold a nested list or null; an empty list makes get(0) throw, and an
            // element of any other type fails the cast.
            List<? extends Object> list2 = (List) list.get(0);
            return new DisplayedSignatureOrUsualMark(list2 != null ? PigeonImage.factory.fromList(list2) : null);
        }
    }
}
