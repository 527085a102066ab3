package app.content;

// A value of zero is rejected with a NullPointerException.
public abstract class IntMath {

    public static boolean isEqual(int value, int comparisonValue) {
        if (value == 0) {
            throw null;
        }
        return value == comparisonValue;
    }

    public static int decrement(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
