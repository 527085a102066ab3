/*
 * Protobuf enum numbering four corners from 0 to 3; UNRECOGNIZED covers unknown wire numbers and
 * has no number, so getNumber throws for it.
 */
package app.content;

import com.google.protobuf.Internal;

public enum Corner implements Internal.EnumLite {
    TOP_LEFT(0),
    TOP_RIGHT(1),
    BOTTOM_RIGHT(2),
    BOTTOM_LEFT(3),
    UNRECOGNIZED(-1);

    public final int number;

    static {
        values();
    }

    private Corner(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
