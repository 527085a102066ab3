/*
 * Fixes where each TD3 field sits across the two MRZ lines. A position is a line plus an inclusive
 * column range. In the four-int ValueWithCheckDigit form the numbers give the line, the first and
 * last value columns, and the check digit column.
 */
package app.mrz.td3;

import java.util.Arrays;

import app.mrz.check.CompositeCheckDigit;
import app.mrz.check.ValueWithCheckDigit;
import app.text2.CharacterPosition;
import app.text2.StringPosition;

/**
 * ICAO 9303 field positions of the TD3 format (2 lines of 44): zero-based line, inclusive columns.
 */
public final class Td3Layout {

  public static final StringPosition DOCUMENT_CODE = StringPosition.of(0, 0, 1);
  public static final StringPosition ISSUING_STATE = StringPosition.of(0, 2, 4);
  public static final StringPosition NAME = StringPosition.of(0, 5, 43);
  public static final ValueWithCheckDigit PASSPORT_NUMBER = new ValueWithCheckDigit(1, 0, 8, 9, false);
  public static final StringPosition NATIONALITY = StringPosition.of(1, 10, 12);
  /** The date of birth, which the line parser reads without filler replacement. */
  public static final StringPosition DATE_ELEMENT = StringPosition.of(1, 13, 18);
  public static final ValueWithCheckDigit DATE_OF_BIRTH =
      new ValueWithCheckDigit(DATE_ELEMENT, CharacterPosition.of(1, 19), false);
  public static final StringPosition SEX = StringPosition.of(1, 20, 20);
  public static final ValueWithCheckDigit DATE_OF_EXPIRY = new ValueWithCheckDigit(1, 21, 26, 27, false);
  /**
   * The personal number covers columns 28 to 41, and its check digit is at column 42.
   */
  public static final ValueWithCheckDigit PERSONAL_NUMBER = new ValueWithCheckDigit(1, 28, 41, 42, false);
  public static final CompositeCheckDigit COMPOSITE = CompositeCheckDigit.of(
      Arrays.asList(StringPosition.of(1, 0, 9), StringPosition.of(1, 13, 19),
          StringPosition.of(1, 21, 42)),
      CharacterPosition.of(1, 43));

  private Td3Layout() {
  }
}
