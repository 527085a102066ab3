/*
 * Contract for reading MRZ fields from a fixed set of lines by position: checked values, dates,
 * plain, mandatory and split elements, composite check digits, continued values and name pairs.
 */
package document.mrz;

import java.util.List;

import app.mrz.check.CompositeCheckDigit;
import app.mrz.check.ValueWithCheckDigit;
import app.text2.StringPosition;

public interface LineParser {

  ElementWithChecksum parseWithChecksum(ValueWithCheckDigit elementPosition);

  DateElementWithChecksum parseDate(ValueWithCheckDigit elementPosition);

  Element parseElement(ValueWithCheckDigit elementPosition, StringPosition valuePosition);

  Element parseMandatory(StringPosition valuePosition);

  Character parseCheckDigit(CompositeCheckDigit checkDigitPosition);

  List<Element> parseElements(ValueWithCheckDigit field, List<StringPosition> elementPositions);

  ElementWithChecksum parseComposite(
      ValueWithCheckDigit field, StringPosition continuationPosition);

  /**
   * Splits one name range into its primary and secondary parts.
   */
  NameElement parseNamePair(StringPosition element);

  boolean isChecksumValid(CompositeCheckDigit checkDigitPosition);
}
