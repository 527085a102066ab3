package app.mrz.checksum;

/**
 * ICAO 9303 check digit: weights 7, 3, 1 repeated; digits count as themselves, A to Z as 10 to 35,
 * and the filler as 0 (also the space that the line parser puts in place of an inner filler).
 */
public final class DefaultChecksumCalculator implements ChecksumCalculator {

  private static final int[] WEIGHTS = {7, 3, 1};

  @Override
  public int calculate(String value) {
    int sum = 0;
    for (int i = 0; i < value.length(); i++) {
      sum += valueOf(value.charAt(i)) * WEIGHTS[i % WEIGHTS.length];
    }
    return sum % 10;
  }

  private static int valueOf(char c) {
    if (c >= '0' && c <= '9') {
      return c - '0';
    }
    if (c >= 'A' && c <= 'Z') {
      return c - 'A' + 10;
    }
    return 0;
  }
}
