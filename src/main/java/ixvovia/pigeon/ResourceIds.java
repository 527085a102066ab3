/*
 * Holds two integer constants that differ by one; no logic in this package reads them.
 */
package ixvovia.pigeon;

public final class ResourceIds {
    public static final int firstResourceId = 2131230894;
    public static final int secondResourceId = 2131230895;
}
