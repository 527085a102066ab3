/*
 * Combines a hash step as (first * second + third) * fourth.
 */
package app.content;

public abstract class HashUtil {
    public HashUtil() {
    }

    public static int combineHash(int first, int second, int third, int fourth) {
        first = first * second + third;
        return first * fourth;
    }
}
