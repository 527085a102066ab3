package app.mrz.checksum;

/**
 * Computes the check digit of an MRZ value.
 */
public interface ChecksumCalculator {
  int calculate(String value);
}
