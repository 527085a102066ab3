package app.sam;

import sam.CropRect;

import sam.ImageParameters;

/**
 * As built by NativeRecognizer, bounds is null when no face rectangle was found, and imageParameters
 * is then null too.
 */
public final class ScanResult {
  private final double score;
  private final CropRect bounds;
  private final ImageParameters imageParameters;

  /**
   * Private, so instances are created only through of.
   */
  private ScanResult(double score, CropRect bounds, ImageParameters imageParameters) {
    this.score = score;
    this.bounds = bounds;
    this.imageParameters = imageParameters;
  }

  public static ScanResult of(double score, CropRect bounds, ImageParameters imageParameters) {
    return new ScanResult(score, bounds, imageParameters);
  }

  public CropRect getBounds() {
    return bounds;
  }

  public double getScore() {
    return score;
  }

  public ImageParameters getImageParameters() {
    return imageParameters;
  }

  @Override
  public String toString() {
    return "ScanResult(score=" + score + ", bounds=" + bounds + ", area=" + imageParameters + ")";
  }
}
