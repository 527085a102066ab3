/*
 * Integer resource identifiers for four drawables, kept as compile-time constants for this
 * package.
 */
package nfc;

public final class DrawableResourceIds {
   public static final int DRAWABLE_FOUR = 2131231216;
   public static final int DRAWABLE_ONE = 2131230972;
   public static final int DRAWABLE_THREE = 2131231215;
   public static final int DRAWABLE_TWO = 2131231102;
}
