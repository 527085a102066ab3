/*
 * Integer resource identifiers for four strings, kept as compile-time constants for this package.
 */
package nfc;

public final class StringResourceIds {
   public static final int STRING_FOUR = 2131755118;
   public static final int STRING_ONE = 2131755115;
   public static final int STRING_THREE = 2131755117;
   public static final int STRING_TWO = 2131755116;
}
