/*
 * Enumerates two access-control kinds, each carrying an integer tag, and maps tags back to
 * constants through the shared lookup object.
 */
package pigeon;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AccessControlType {
    BAC(0),
    PACE(1);

    public static final Lookup lookup = new Lookup(null);
    private final int tag;

    AccessControlType(int tag) {
        this.tag = tag;
    }

    public final int getTag() {
        return this.tag;
    }

    public static final class Lookup {
        private Lookup() {
        }

        public /* synthetic */ Lookup(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Scans values() in declaration order and returns the first constant whose tag matches, or
         * null for an unknown tag: fromTag(1) gives PACE, fromTag(2) gives null.
         */
        public final AccessControlType fromTag(int tag) {
            AccessControlType[] accessControlTypeArr = values();
            int length = accessControlTypeArr.length;
            int i2 = 0;
            AccessControlType accessControlType;
            while (true) {
                if (i2 >= length) {
                    accessControlType = null;
                    break;
                }
                accessControlType = accessControlTypeArr[i2];
                if (accessControlType.getTag() == tag) {
                    break;
                }

                i2++;
            }
            return accessControlType;
        }
    }
}
