/*
 * Lists data groups with integer tags 0 to 16, each equal to the constant's position in
 * declaration order. The shared lookup object resolves a tag back to its constant.
 */
package pigeon;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DataGroup {
    COM(0),
    SOD(1),
    DG1(2),
    DG2(3),
    DG3(4),
    DG4(5),
    DG5(6),
    DG7(7),
    DG8(8),
    DG9(9),
    DG10(10),
    DG11(11),
    DG12(12),
    DG13(13),
    DG14(14),
    DG15(15),
    DG16(16);

    public static final Lookup lookup = new Lookup(null);
    private final int tag;

    DataGroup(int tag) {
        this.tag = tag;
    }

    public final int getTag() {
        return tag;
    }

    public static final class Lookup {
        private Lookup() {
        }

        public /* synthetic */ Lookup(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Linear scan that returns the first tag match or null: fromTag(2) gives DG1, fromTag(16)
         * gives DG16, and 17 or any negative tag gives null.
         */
        public final DataGroup fromTag(int tag) {
            DataGroup[] dataGroupArr = values();
            int length = dataGroupArr.length;
            int i = 0;
            DataGroup dataGroup;
            while (true) {
                if (i >= length) {
                    dataGroup = null;
                    break;
                }
                dataGroup = dataGroupArr[i];
                if (dataGroup.getTag() == tag) {

                    break;
                }

                i++;
            }
            return dataGroup;
        }
    }
}
