/*
 * Splits YYMMDD into two-digit integers at offsets 0, 2 and 4: "991231" gives 99, 12 and 31.
 */
package document.mrz;

import org.apache.commons.lang3.StringUtils;

public class DefaultDateParser implements DateParser {

  private Integer parsePart(String date, int position) {
    final String part = extractPart(date, position);
    return Integer.parseInt(part);
  }

  private Integer parseDatePart(String date, int position) {
    try {
      return parsePart(date, position);
    } catch (Exception e) {
      // Any failure, such as a non-digit, becomes an IllegalArgumentException naming the whole
      // value.
      throw new IllegalArgumentException("Unable to parse a date part in value: " + date, e);
    }
  }

  private String extractPart(String date, int position) {
    // Out-of-range ends are clamped, so "9912" yields an empty day part that then fails to parse.
    return StringUtils.substring(date, position, position + 2);
  }

  @Override
  public DateParts parse(String yymmdd) {
    return DateParts.of(
        parseDatePart(yymmdd, 0),
        parseDatePart(yymmdd, 2),
        parseDatePart(yymmdd, 4)
    );
  }

}
