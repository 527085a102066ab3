/*
 * Integer resource identifiers for two dimension values, held as compile-time constants.
 */
package nfc;

public final class DimensionResourceIds {
   public static final int DIMEN_ONE = 2131165350;
   public static final int DIMEN_TWO = 2131165351;
}
