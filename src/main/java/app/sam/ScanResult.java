package app.sam;

import sam.CropRect;

import sam.ImageParameters;

/**
 * As built by NativeRecognizer, bounds is null when no face rectangle was found, and area is then
 * null too.
 */
public final class ScanResult {
  private final double score;
  private final CropRect bounds;
  private final ImageParameters area;

  /**
   * Private, so instances are created only through of.
   */
  private ScanResult(double score, CropRect bounds, ImageParameters area) {
    this.score = score;
    this.bounds = bounds;
    this.area = area;
  }

  public static ScanResult of(double score, CropRect bounds, ImageParameters area) {
    return new ScanResult(score, bounds, area);
  }

  public CropRect getBounds() {
    return bounds;
  }

  public double getScore() {
    return score;
  }

  public ImageParameters getArea() {
    return area;
  }

  @Override
  public String toString() {
    return "ScanResult(score=" + score + ", bounds=" + bounds + ", area=" + area + ")";
  }
}
