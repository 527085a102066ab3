/*
 * Lists three zone layouts with their line count and line length, and tests whether a list of
 * lines fits one.
 */
package app.travel.mrz;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Machine Readable Zone formats with their line count and line length.
 */
public enum MrzFormat {
  
  TD1(3, 30),
  TD2(2, 36),
  TD3(2, 44);

  private final int lineCount;
  private final int lineLength;

  private MrzFormat(int lineCount, int lineLength) {
    this.lineCount = lineCount;
    this.lineLength = lineLength;
  }

  
  public final int getLineLength() {
    return this.lineLength;
  }

  public final int getLineCount() {
      return this.lineCount;
  }

  public final boolean matchesLines(List<String> list) {
      Intrinsics.checkNotNullParameter(list, "lines");
      // The count test runs first, so an empty list returns false before get(0) is reached.
      if (list.size() != this.lineCount) {
          return false;
      }
      // Only the first line's length is compared: two lines whose first has 44 characters match
      // TD3 whatever the second holds.
      return list.get(0).length() == this.lineLength;
  }
}
