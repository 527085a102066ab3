/*
 * Enum of three library kinds, each with a fixed integer code: DOCUMENT 0, FACELITE 1 and NFC 2.
 * Companion.fromCode maps a code back to its constant by scanning values() in order.
 */
package renlenex.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DotLibraryId {
    DOCUMENT(0),
    FACELITE(1),
    NFC(2);
    
    public static final Companion Companion = new Companion(null);
    /**
     * Numeric id kept apart from ordinal(), so reordering the constants does not change it.
     */
    private final int code;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Linear scan that returns the first constant whose code matches, or null when none does;
         * fromCode(2) gives NFC, and fromCode(7) gives null.
         */
        public final DotLibraryId fromCode(int code) {
            DotLibraryId entry;
            DotLibraryId[] values = DotLibraryId.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    entry = null;
                    break;
                } else {
                    entry = values[i];
                    if (entry.getCode() == code) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            return entry;
        }
    }

    /**
     * Companion.fromCode as Kotlin callers (DotLibrary) call it on the enum.
     */
    public static DotLibraryId fromCode(int code) {
        return Companion.fromCode(code);
    }

    private DotLibraryId(int code2) {
        this.code = code2;
    }

    public final int getCode() {
        return this.code;
    }
}
