/*
 * Immutable description of one value and its check digit, given as a string range plus a character
 * position, with a reversed flag kept as passed.
 */
package app.mrz.check;

import app.text2.CharacterPosition;

import app.text2.StringPosition;

import kotlin.jvm.internal.Intrinsics;

/**
  * Encapsulates a string position and check digit.
  *
  * @property valuePosition The position of the value to verify.
  * @property checkDigitPosition The position of the check digit.
  */
public final class ValueWithCheckDigit {
    private final StringPosition valuePosition;
    private final CharacterPosition checkDigitPosition;
    private final boolean reversed;

    public ValueWithCheckDigit(
            int valueLineIndex,
            int valueStartIndex,
            int valueEndIndex,
            int checkDigitIndex,
            boolean reversed
    ) {
        this(StringPosition.of(valueLineIndex, valueStartIndex, valueEndIndex), CharacterPosition.of(valueLineIndex, checkDigitIndex), reversed);
    }

    /**
     * Only the two position objects are null-checked; reversed is a primitive.
     */
    public ValueWithCheckDigit(StringPosition stringPosition, CharacterPosition characterPosition, boolean reversed) {
        Intrinsics.checkNotNullParameter(stringPosition, "valuePosition");
        Intrinsics.checkNotNullParameter(characterPosition, "checkDigitPosition");
        this.valuePosition = stringPosition;
        this.checkDigitPosition = characterPosition;
        this.reversed = reversed;
    }

    public final CharacterPosition getCheckDigitPosition() {
        return this.checkDigitPosition;
    }

    public final boolean isReversed() {
        return this.reversed;
    }

    public final StringPosition getValuePosition() {
        return this.valuePosition;
    }
}
