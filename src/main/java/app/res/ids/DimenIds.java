/*
 * Holds two fixed integer constants, consecutive values, read by field name.
 */
package app.res.ids;

public final class DimenIds {

    public static final int first = 2131165348;
    public static final int second = 2131165349;

}
