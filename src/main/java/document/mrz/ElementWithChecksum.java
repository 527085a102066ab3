/*
 * Adds to Element whether the value's check digit matched and the check character that was read.
 * ofAll keeps several positions, for values spread over more than one range, while ofSingle wraps
 * one position.
 */
package document.mrz;

import java.util.Collections;
import java.util.List;

import app.text2.StringPosition;

public class ElementWithChecksum extends Element {

  protected final boolean validChecksum;
  /**
   * Boxed character as read from the line; it may be a filler '<' rather than a digit.
   */
  protected final Character checkDigit;

  protected ElementWithChecksum(
      String value, List<StringPosition> positions, boolean validChecksum, Character checkDigit) {
    super(value, positions);
    this.validChecksum = validChecksum;
    this.checkDigit = checkDigit;
  }

  public static ElementWithChecksum ofAll(
      String value, List<StringPosition> positions, boolean validChecksum, Character checkDigit) {
    // The positions list is kept as passed, in the caller's order.
    return new ElementWithChecksum(value, positions, validChecksum, checkDigit);
  }

  public static ElementWithChecksum ofSingle(
      String value, StringPosition position, boolean validChecksum, Character checkDigit) {
    return new ElementWithChecksum(
        value, Collections.singletonList(position), validChecksum, checkDigit);
  }

  public Character getCheckDigit() {
    return checkDigit;
  }

  public boolean isValidChecksum() {
    return validChecksum;
  }

  @Override
  public String toString() {
    return "ElementWithChecksum{"
        + "value='"
        + value
        + '\''
        + ", positions="
        + positions
        + ", validChecksum="
        + validChecksum
        + ", checkDigitValue="
        + checkDigit
        + '}';
  }

}
