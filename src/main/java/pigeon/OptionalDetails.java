/*
 * Wraps an optional byte array as a value object and converts it to and from a one-element list;
 * toList and Companion.fromList both use index 0.
 */
package pigeon;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OptionalDetails {
    public static final Companion companion = new Companion(null);
    private final byte[] content;

    /**
     * Mask 1 sets the only bit, so content starts as null.
     */
    public OptionalDetails() {
        this(null, 1, null);
    }

    public OptionalDetails(byte[] bArr) {
        this.content = bArr;
    }

    public OptionalDetails(byte[] bArr, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? null : bArr);
    }

    /**
     * The single element is the byte array itself, or null when there is no content.
     */
    public final List<Object> toList() {
        return CollectionsKt.listOf(this.content);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalDetails)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((OptionalDetails) obj).content);
    }

    /**
     * Hashes the array contents through Arrays.hashCode, and null content hashes to 0.
     */
    public int hashCode() {
        byte[] bArr = this.content;
        return bArr == null ? 0 : Arrays.hashCode(bArr);
    }

    public String toString() {
        // Arrays.toString prints the bytes as signed decimals in brackets, or the text null when
        // there is no content.
        return "PigeonOptionalDetails(content=" + Arrays.toString(this.content) + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads only index 0. An empty list throws IndexOutOfBoundsException, and a non-byte-array
         * element throws ClassCastException; elements after index 0 are ignored.
         */
        public final OptionalDetails fromList(List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            Object obj = list.get(0);
            return new OptionalDetails((byte[]) obj);
        }
    }
}
