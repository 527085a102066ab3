package nfc;

/**
 * Hard-coded resource id; it must equal the build's generated value.
 */
public final class LayoutResourceIds {
   public static final int LAYOUT_ONE = 2131427377;
}
