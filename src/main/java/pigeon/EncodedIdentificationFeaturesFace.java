/*
 * Holds an optional face PigeonImage and round-trips it through a one-element list. toRawList puts
 * the image's list form, or null, at index 0, and the companion's fromList rebuilds the image from
 * that entry via PigeonImage.factory. Equals and hashCode look only at the image, so instances
 * without one compare equal and hash to 0.
 */
package pigeon;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EncodedIdentificationFeaturesFace {
    public static final EncodedIdentificationFeaturesFaceCompanion companion = new EncodedIdentificationFeaturesFaceCompanion(null);
    private final PigeonImage faceImage;

    public EncodedIdentificationFeaturesFace() {
        // Mask 1 makes the delegated constructor ignore its first argument, so faceImage ends up
        // null.
        this(null, 1, null);
    }

    public EncodedIdentificationFeaturesFace(PigeonImage pigeonImage) {
        this.faceImage = pigeonImage;
    }

    // Bit 0 of the mask selects the default (null) image
    public EncodedIdentificationFeaturesFace(PigeonImage pigeonImage, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? null : pigeonImage);
    }

    public final List<Object> toRawList() {
        PigeonImage pigeonImage = this.faceImage;
        // A missing image still yields a one-entry list, matching what fromList expects to read
        // back.
        return kotlin.collections.CollectionsKt.listOf(pigeonImage != null ? pigeonImage.toList() : null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedIdentificationFeaturesFace)) {
            return false;
        }
        return Intrinsics.areEqual(this.faceImage, ((EncodedIdentificationFeaturesFace) obj).faceImage);
    }

    @Override
    public int hashCode() {
        PigeonImage pigeonImage = this.faceImage;
        if (pigeonImage == null) {
            return 0;
        }
        return pigeonImage.hashCode();
    }

    @Override
    public String toString() {
        return "PigeonEncodedIdentificationFeaturesFace(faceImage=" + this.faceImage + ")";
    }

    public static final class EncodedIdentificationFeaturesFaceCompanion {
        private EncodedIdentificationFeaturesFaceCompanion() {}

        public EncodedIdentificationFeaturesFaceCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final EncodedIdentificationFeaturesFace fromList(List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            // Expects a nested list or null at index 0; an empty outer list throws on get(0), and
            // a non-list element fails the cast.
            List<? extends Object> list2 = (List) list.get(0);
            return new EncodedIdentificationFeaturesFace(list2 != null ? PigeonImage.factory.fromList(list2) : null);
        }
    }
}
