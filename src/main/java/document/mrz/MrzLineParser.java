/*
 * Reads MRZ fields from a list of text lines whose count and width are checked once at
 * construction. Each public parse method slices the line named by a layout position, using an
 * inclusive end index, strips or converts '<' filler, and builds Element objects holding the value
 * and its range. Check characters are read from their own positions and compared with the checksum
 * calculator; a filler check character switches some fields to another reading. The lines, date
 * parser and calculator are set in the constructor and shared by all methods.
 */
package document.mrz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.mrz.check.CompositeCheckDigit;
import app.mrz.check.ValueWithCheckDigit;
import app.mrz.checksum.ChecksumCalculator;
import app.mrz.checksum.DefaultChecksumCalculator;
import app.mrz.td1.Td1Layout;
import app.mrz.td2.Td2Layout;
import app.mrz.td3.Td3Layout;
import app.text2.StringPosition;
import org.apache.commons.lang3.CharUtils;
import org.apache.commons.lang3.StringUtils;

public class MrzLineParser implements LineParser {

  /**
   * Lines as given; StringPosition line indexes are zero-based into this list.
   */
  private final List<String> lines;
  private final int lineCount;
  private final int lineLength;

  private final DateParser dateParser;

  private final ChecksumCalculator checksumCalculator;

  /**
   * Filler character; DOUBLE_FILLER separates the two parts of a name.
   */
  private static final String FILLER = String.valueOf('<');
  private static final String DOUBLE_FILLER = FILLER + FILLER;

  public MrzLineParser(
      List<String> lines, int lineCount, int lineLength) {
    this.lines = lines;
    this.lineCount = lineCount;
    this.lineLength = lineLength;
    dateParser = new DefaultDateParser();
    checksumCalculator = new DefaultChecksumCalculator();
    // Runs last because the checks read the fields set above; a wrongly shaped input throws
    // IllegalArgumentException and no parser is built.
    validate();
  }

  private String replaceFillers(String s) {
    // Strips filler from both ends, then turns inner fillers into spaces: "<<SMITH<JOHN<<" becomes
    // "SMITH JOHN".
    return StringUtils.replace(StringUtils.strip(s, FILLER), FILLER, " ");
  }

  private void checkLineLengths() {
    for (int i = 0; i < lines.size(); i++) {
      String line = lines.get(i);
      int lineIndex = i + 1;

      if (line.length() != lineLength) {
        throw new IllegalArgumentException(
            "Invalid number of characters in a line #"
                + lineIndex
                + ": "
                + line.length()
                + ". Must be "
                + lineLength
                + ".");
      }
    }
  }

  private void checkLineCount() {
    if (lines.size() != lineCount) {
      throw new IllegalArgumentException(
          "Invalid number of lines: " + lines.size() + ". Must be " + lineCount + ".");
    }
  }

  private int computeChecksum(CompositeCheckDigit checkDigit) {
    StringBuilder source = new StringBuilder();
    // Joins every range in the listed order, end index inclusive, and returns the calculator's
    // result for the joined text.
    for (StringPosition startPosition : checkDigit.getElementsPositions()) {
      String line = lines.get(startPosition.getLineIndex());
      String s =
          StringUtils.substring(
              line, startPosition.getStartIndex(), startPosition.getEndIndex() + 1);
      source.append(s);
    }
    return checksumCalculator.calculate(source.toString());
  }

  private boolean isFiller(String value) {
    return StringUtils.equals(value, FILLER);
  }

  private boolean isDatePosition(StringPosition valueElementPosition) {
    // Only these layout date ranges bypass filler handling in readValue.
    return valueElementPosition.equals(Td1Layout.DATE_ELEMENT)
        || valueElementPosition.equals(Td2Layout.DATE_ELEMENT)
        || valueElementPosition.equals(Td3Layout.DATE_ELEMENT);
  }

  private int readCheckDigit(CompositeCheckDigit checkDigit) {
    // Integer.parseInt throws NumberFormatException when the check character is not a digit, such
    // as a filler.
    return Integer.parseInt(readCheckChar(
        lines.get(checkDigit.getCheckDigitPosition().getLineIndex()), checkDigit));
  }

  private String readTruncated(String s, StringPosition startPosition) {
    int i = startPosition.getStartIndex();
    int endIndex = startPosition.getEndIndex();
    final String substring = StringUtils.substring(s, i, endIndex + 1);
    // Only trailing fillers are removed; leading and inner fillers stay.
    return StringUtils.stripEnd(substring, FILLER);
  }

  private Element readElement(StringPosition valueElementPosition, boolean allowEmpty) {
    String line = lines.get(valueElementPosition.getLineIndex());
    String value = readValue(line, valueElementPosition);
    // An all-filler range strips to empty, so it counts as empty here.
    if (StringUtils.isEmpty(value)) {
      if (!allowEmpty) {
        throw new IllegalArgumentException(
            "Value in a line #"
                + valueElementPosition.getLineIndex()
                + ", and at index #"
                + valueElementPosition.getStartIndex()
                + " cannot be empty");
      }
      return null;
    }
    // Keeps the range start and shortens the range to the value: a range at 5 holding "AB<<<<<<<"
    // becomes 5 to 6.
    StringPosition position = withLength(valueElementPosition, value.length());
    return Element.of(value, position);
  }

  private String readValue(String checkDigitLine, StringPosition startPosition) {
    int i = startPosition.getStartIndex();
    int endIndex = startPosition.getEndIndex();
    final String substring = StringUtils.substring(checkDigitLine, i, endIndex + 1);

    // Date ranges are returned raw, so the six YYMMDD characters reach the date parser unchanged;
    // other values have fillers stripped and inner fillers turned into spaces.
    final boolean datePosition = isDatePosition(startPosition);
    return datePosition ? substring : replaceFillers(substring);
  }

  /**
   * Joins the primary value with the continuation range, whose last non-filler character is the
   * check digit: primary "ABC123456" and continuation "78<<<" give "ABC1234567", checked against
   * '8'.
   */
  private ElementWithChecksum readCompositeChecksum(
      ValueWithCheckDigit field, StringPosition secondaryDocumentNumberElement) {
    String primaryLine = lines.get(field.getValuePosition().getLineIndex());
    String docNumberPart1 = readValue(primaryLine, field.getValuePosition());
    String secondaryLine = lines.get(secondaryDocumentNumberElement.getLineIndex());
    String part2 = readTruncated(secondaryLine, secondaryDocumentNumberElement);
    // An all-filler continuation leaves both parts empty, and the checksum step then throws
    // NumberFormatException.
    String part2WithoutChecksum = StringUtils.substring(part2, 0, part2.length() - 1);
    String checksumPart = StringUtils.substring(part2, part2.length() - 1, part2.length());
    String docNumber =
        docNumberPart1 + part2WithoutChecksum;
    // Covers the continuation characters before its check digit, starting at the continuation's
    // start index.
    StringPosition docNumberPosition =
        StringPosition.of(
            field.getValuePosition().getLineIndex(),
            secondaryDocumentNumberElement.getStartIndex(),
            secondaryDocumentNumberElement.getStartIndex()
                + part2WithoutChecksum.length()
                - 1);
    return ElementWithChecksum.ofAll(
        docNumber,
        Arrays.asList(field.getValuePosition(), docNumberPosition),
        isValidChecksum(checksumPart, docNumber),
        CharUtils.toChar(checksumPart));
  }

  private Element readNamePart(
      String nameLine, String[] split, int index, StringPosition namePosition) {
    String part = split[index];
    String primary = replaceFillers(part);
    // The position is found by searching nameLine for the raw part: for "SMITH<<JOHN<PAUL", part
    // "JOHN<PAUL" starts at offset 7 and becomes "JOHN PAUL", ending at offset 15. An empty part
    // gets a null position.
    StringPosition namePartPosition =
        StringUtils.isNotEmpty(primary)
            ? StringPosition.of(
                namePosition.getLineIndex(),
                namePosition.getStartIndex() + StringUtils.indexOf(nameLine, part),
                namePosition.getStartIndex()
                    + StringUtils.indexOf(nameLine, part)
                    + primary.length()
                    - 1)
            : null;
    return Element.of(primary, namePartPosition);
  }

  private Element readElementAfterLeadingFillers(StringPosition valuePosition) {
    String line = lines.get(valuePosition.getLineIndex());
    String rawValue =
        StringUtils.substring(
            line, valuePosition.getStartIndex(), valuePosition.getEndIndex() + 1);
    // Leading fillers are skipped before stripping: raw "<<AB12<<" gives unpadded "AB12<<", value
    // "AB12", and a range from start+2 to start+5.
    String unpaddedValue = StringUtils.stripStart(rawValue, FILLER);
    String value = replaceFillers(unpaddedValue);
    // A range of only fillers gives null rather than an exception.
    if (StringUtils.isEmpty(value)) {
      return null;
    }
    StringPosition position =
        StringPosition.of(
            valuePosition.getLineIndex(),
            valuePosition.getStartIndex()
                + StringUtils.indexOf(rawValue, unpaddedValue),
            valuePosition.getStartIndex()
                + StringUtils.indexOf(rawValue, unpaddedValue)
                + value.length()
                - 1);
    return Element.of(value, position);
  }

  private String readCheckChar(String line, CompositeCheckDigit checkDigit) {
    // One-character slice at the composite's check position; an index past the end of the line
    // yields an empty string.
    return StringUtils.substring(
        line,
        checkDigit.getCheckDigitPosition().getCharacterIndex(),
        checkDigit.getCheckDigitPosition().getCharacterIndex() + 1);
  }

  private String readChecksumChar(String line, ValueWithCheckDigit field) {
    return StringUtils.substring(
        line,
        field.getCheckDigitPosition().getCharacterIndex(),
        field.getCheckDigitPosition().getCharacterIndex() + 1);
  }

  private boolean intsEqual(int i1, int i2) {
    return i1 == i2;
  }

  private boolean isValidChecksum(String checkChar, String value) {
    // The check character must be a digit, or NumberFormatException is thrown; it is compared with
    // the calculator's result for value.
    return intsEqual(Integer.parseInt(checkChar), checksumCalculator.calculate(value));
  }

  private boolean isValidChecksum(
      String checksum, ValueWithCheckDigit field, String value) {
    // An empty value whose field is not reversed passes only with check '0' or a filler, without
    // consulting the calculator; all other cases go through the calculator.
    if (value.isEmpty() && !field.isReversed()) {
      return isEmptyValue(checksum);
    }
    return isValidChecksum(checksum, value);
  }

  private boolean isEmptyValue(String value) {
    return "0".equals(value) || FILLER.equals(value);
  }

  private StringPosition withLength(StringPosition position, int length) {
    // Keeps the line and start and sets the inclusive end so the range spans length characters;
    // length 0 gives an end one before the start.
    return StringPosition.of(
        position.getLineIndex(),
        position.getStartIndex(),
        position.getStartIndex() + length - 1);
  }

  public void validate() {
    checkLineCount();
    checkLineLengths();
  }

  @Override
  public ElementWithChecksum parseWithChecksum(ValueWithCheckDigit field) {
    // Both the value and the check character are sliced from the line that holds the check digit.
    String line = lines.get(field.getCheckDigitPosition().getLineIndex());
    String value = readValue(line, field.getValuePosition());
    StringPosition position = withLength(field.getValuePosition(), value.length());
    String checkChar = readChecksumChar(line, field);
    // The field-aware overload lets an empty value pass with a '0' or filler check character.
    boolean validChecksum = isValidChecksum(checkChar, field, value);
    // toChar throws IllegalArgumentException if the check slice is empty.
    Character checksumValue = CharUtils.toChar(checkChar);
    return ElementWithChecksum.ofSingle(value, position, validChecksum, checksumValue);
  }

  @Override
  public DateElementWithChecksum parseDate(ValueWithCheckDigit field) {
    String line = lines.get(field.getCheckDigitPosition().getLineIndex());
    // For a layout date range the value is raw, and dateParser throws IllegalArgumentException on
    // non-digits before any checksum is read.
    String value = readValue(line, field.getValuePosition());
    StringPosition position = withLength(field.getValuePosition(), value.length());
    DateParts date = dateParser.parse(value);
    String checkChar = readChecksumChar(line, field);
    boolean validChecksum = isValidChecksum(checkChar, field, value);
    Character checksumValue = CharUtils.toChar(checkChar);
    return DateElementWithChecksum.ofDate(
        value, position, date, validChecksum, checksumValue);
  }

  @Override
  public Element parseElement(
      ValueWithCheckDigit field, StringPosition valuePosition) {
    // The check character comes from the field and the value from valuePosition; a filler check
    // selects leading-filler skipping, otherwise an empty value yields null.
    String line = lines.get(field.getCheckDigitPosition().getLineIndex());
    String checkChar = readChecksumChar(line, field);
    if (isFiller(checkChar)) {
      return readElementAfterLeadingFillers(valuePosition);
    }

    return readElement(valuePosition, true);
  }

  @Override
  public Element parseMandatory(StringPosition valuePosition) {
    // Empty values throw IllegalArgumentException; the message gives the zero-based line index.
    return readElement(valuePosition, false);
  }

  @Override
  public Character parseCheckDigit(CompositeCheckDigit checkDigit) {
    // The round trip through int rejects a non-digit with NumberFormatException; a digit comes
    // back as the same character, such as '7'.
    String checkValue = Integer.toString(readCheckDigit(checkDigit));
    return CharUtils.toCharacterObject(checkValue);
  }

  @Override
  public List<Element> parseElements(
      ValueWithCheckDigit field, List<StringPosition> elementPositions) {
    List<Element> list = new ArrayList<>();
    // Needs at least two positions and ignores any after the second. The first follows
    // parseElement's filler rule, the second is read as optional, and null results are dropped, so
    // the list holds zero to two elements.
    Element firstElement = parseElement(field, elementPositions.get(0));
    if (firstElement != null) {
      list.add(firstElement);
    }
    Element secondElement = readElement(elementPositions.get(1), true);
    if (secondElement != null) {
      list.add(secondElement);
    }
    return list;
  }

  /**
   * A filler check character means the value continues into continuationPosition and the real
   * check digit ends that range. Otherwise a single range is checked.
   */
  @Override
  public ElementWithChecksum parseComposite(
      ValueWithCheckDigit field, StringPosition continuationPosition) {
    String line = lines.get(field.getValuePosition().getLineIndex());
    String value = readValue(line, field.getValuePosition());

    StringPosition position = withLength(field.getValuePosition(), value.length());
    String checkChar = readChecksumChar(line, field);
    if (isFiller(checkChar)) {
      return readCompositeChecksum(field, continuationPosition);
    }
    // Plain overload with no empty-value rule, so the check character must be a digit matching the
    // calculator's result for value.
    boolean validChecksum = isValidChecksum(checkChar, value);
    Character checksumValue = CharUtils.toChar(checkChar);
    return ElementWithChecksum.ofSingle(value, position, validChecksum, checksumValue);
  }

  @Override
  public NameElement parseNamePair(StringPosition element) {
    String line = lines.get(element.getLineIndex());
    String nameLine =
        StringUtils.substring(line, element.getStartIndex(), element.getEndIndex() + 1);

    // Splits on "<<" and reads at most the first two parts; an empty range gives no parts, and
    // both names are null.
    String[] split = StringUtils.splitByWholeSeparator(nameLine, DOUBLE_FILLER);
    Element primary = split.length >= 1 ? readNamePart(nameLine, split, 0, element) : null;
    Element secondary = split.length >= 2 ? readNamePart(nameLine, split, 1, element) : null;
    return NameElement.of(primary, secondary);
  }

  @Override
  public boolean isChecksumValid(CompositeCheckDigit checkDigit) {
    // Compares the digit at the composite check position with the calculator's result over all its
    // ranges joined in order.
    return intsEqual(readCheckDigit(checkDigit), computeChecksum(checkDigit));
  }

}
