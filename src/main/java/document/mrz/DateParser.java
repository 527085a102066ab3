/*
 * Converts a six-character YYMMDD value into date parts.
 */
package document.mrz;

public interface DateParser {

  DateParts parse(String yymmdd);
}
