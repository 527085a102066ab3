package app.content;

public enum Corner implements ja.i0_2.c_2 {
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
    public final int e() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
