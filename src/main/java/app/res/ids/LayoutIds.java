/*
 * Holds two fixed integer constants, consecutive values, read by field name.
 */
package app.res.ids;

public final class LayoutIds {

    public static final int first = 2131427375;
    public static final int second = 2131427376;

}
