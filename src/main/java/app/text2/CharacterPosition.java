/*
 * Immutable pair of a line index and a character index within that line. It is created only
 * through the of factory, since the constructor is private, and it stores values as given with no
 * range check.
 */
package app.text2;

public final class CharacterPosition {

  private final int lineIndex;
  private final int characterIndex;

  private CharacterPosition(int lineIndex, int characterIndex) {
    this.lineIndex = lineIndex;
    this.characterIndex = characterIndex;
  }

  public static CharacterPosition of(int lineIndex, int characterIndex) {
    return new CharacterPosition(lineIndex, characterIndex);
  }

  public int getCharacterIndex() {
    return characterIndex;
  }

  public int getLineIndex() {
    return lineIndex;
  }

  @Override
  public String toString() {
    return "CharacterPosition{" +
        "lineIndex=" + lineIndex +
        ", characterIndex=" + characterIndex +
        '}';
  }
}
