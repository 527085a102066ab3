package app.sam;

import he.d_2;

import he.f_2;

import imaging.CropRect;

import imaging.ImageParameters;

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
    return d_2.f(this, f_2.R4);
  }
}
