/*
 * Checksummed MRZ element that also carries the date parts parsed from its value; instances come
 * only from ofDate, which records a single position.
 */
package document.mrz;

import java.util.Collections;
import java.util.List;

import app.text2.StringPosition;

public final class DateElementWithChecksum extends ElementWithChecksum {

  private final DateParts date;

  private DateElementWithChecksum(
      String value,
      List<StringPosition> positions,
      DateParts date,
      boolean validChecksum,
      Character checkDigit) {
    super(value, positions, validChecksum, checkDigit);
    this.date = date;
  }

  public static DateElementWithChecksum ofDate(
      String value,
      StringPosition position,
      DateParts date,
      boolean validChecksum,
      char checkDigit) {
    // The position is wrapped in an immutable singleton list, and the char check digit is boxed
    // into the Character field.
    return new DateElementWithChecksum(
        value, Collections.singletonList(position), date, validChecksum, checkDigit);
  }

  public DateParts getDate() {
    return date;
  }

  @Override
  public String toString() {
    // Holds the same fields as the parent's string, plus the parsed date.
    return "DateElementWithChecksum{"
        + "value='"
        + value
        + '\''
        + ", positions="
        + positions
        + ", date="
        + date
        + ", validChecksum="
        + validChecksum
        + ", checkDigitValue="
        + checkDigit
        + '}';
  }

}
