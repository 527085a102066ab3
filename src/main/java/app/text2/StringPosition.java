/*
 * Immutable location of a substring: a line index plus start and end indices on that line, built
 * only through the of factory. No ordering between start and end is enforced, and nothing here
 * decides whether end is inclusive. toString prints all three.
 */
package app.text2;

public final class StringPosition {

  private final int lineIndex;
  private final int startIndex;
  private final int endIndex;

  private StringPosition(int lineIndex, int startIndex, int endIndex) {
    this.lineIndex = lineIndex;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  public static StringPosition of(int lineIndex, int startIndex, int endIndex) {
    return new StringPosition(lineIndex, startIndex, endIndex);
  }

  public int getEndIndex() {
    return endIndex;
  }

  public int getLineIndex() {
    return lineIndex;
  }

  public int getStartIndex() {
    return startIndex;
  }

  @Override
  public String toString() {
    return "StringPosition{" +
        "lineIndex=" + lineIndex +
        ", startIndex=" + startIndex +
        ", endIndex=" + endIndex +
        '}';
  }
}
