/*
 * Fixes where each TD1 field sits across the three MRZ lines. A position is a line plus an
 * inclusive column range. In the four-int ValueWithCheckDigit form the numbers give the line, the
 * first and last value columns, and the check digit column.
 */
package app.mrz.td1;

import java.util.Arrays;

import app.mrz.check.CompositeCheckDigit;
import app.mrz.check.ValueWithCheckDigit;
import app.text2.CharacterPosition;
import app.text2.StringPosition;

/**
 * ICAO 9303 field positions of the TD1 format (3 lines of 30): zero-based line, inclusive columns.
 */
public final class Td1Layout {

  public static final StringPosition DOCUMENT_CODE = StringPosition.of(0, 0, 1);
  public static final StringPosition ISSUING_STATE = StringPosition.of(0, 2, 4);
  public static final ValueWithCheckDigit DOCUMENT_NUMBER = new ValueWithCheckDigit(0, 5, 13, 14, false);
  public static final StringPosition OPTIONAL_DATA_1 = StringPosition.of(0, 15, 29);
  /** The date of birth, which the line parser reads without filler replacement. */
  public static final StringPosition DATE_ELEMENT = StringPosition.of(1, 0, 5);
  public static final ValueWithCheckDigit DATE_OF_BIRTH =
      new ValueWithCheckDigit(DATE_ELEMENT, CharacterPosition.of(1, 6), false);
  public static final StringPosition SEX = StringPosition.of(1, 7, 7);
  public static final ValueWithCheckDigit DATE_OF_EXPIRY = new ValueWithCheckDigit(1, 8, 13, 14, false);
  public static final StringPosition NATIONALITY = StringPosition.of(1, 15, 17);
  public static final StringPosition OPTIONAL_DATA_2 = StringPosition.of(1, 18, 28);
  public static final CompositeCheckDigit COMPOSITE = CompositeCheckDigit.of(
      Arrays.asList(StringPosition.of(0, 5, 29), StringPosition.of(1, 0, 6),
          StringPosition.of(1, 8, 14), StringPosition.of(1, 18, 28)),
      CharacterPosition.of(1, 29));
  /**
   * The name takes the whole third line, columns 0 to 29.
   */
  public static final StringPosition NAME = StringPosition.of(2, 0, 29);

  private Td1Layout() {
  }
}
