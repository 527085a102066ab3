/*
 * Pairs a list of string ranges with the single character position of the check digit that covers
 * them. It is an immutable holder with a factory and a toString for debugging; it keeps the given
 * list reference as is and makes no null checks.
 */
package app.mrz.check;

import app.text2.CharacterPosition;

import app.text2.StringPosition;

import java.util.List;

/**
 * Encapsulates string elements positions together with a check digit position.
 */
public final class CompositeCheckDigit {
  private final List<StringPosition> elementsPositions;
  private final CharacterPosition checkDigitPosition;


  public CompositeCheckDigit(List<StringPosition> elementsPositions, CharacterPosition checkDigitPosition) {
    this.elementsPositions = elementsPositions;
    this.checkDigitPosition = checkDigitPosition;
  }

  public static CompositeCheckDigit of(List<StringPosition> elementsPositions, CharacterPosition checkDigitPosition) {
    return new CompositeCheckDigit(elementsPositions, checkDigitPosition);
  }

  public CharacterPosition getCheckDigitPosition() {
    return checkDigitPosition;
  }

  public List<StringPosition> getElementsPositions() {
    return elementsPositions;
  }

  @Override
  public String toString() {
    return "CompositeCheckDigit{" +
        "elementsPositions=" + elementsPositions +
        ", checkDigitPosition=" + checkDigitPosition +
        '}';
  }
}
