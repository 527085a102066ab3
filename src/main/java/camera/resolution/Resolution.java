/*
 * Wraps an Android Size and derives area, long and short sides, an orientation-free fit test and a
 * swapped copy.
 */
package camera.resolution;

import android.util.Size;

import androidx.annotation.NonNull;

public final class Resolution {

  @NonNull public final Size size;

  public Resolution(int width) {
    // Height is fixed at 1080; only the width is given.
    size = new Size(width, 1080);
  }

  public Resolution(@NonNull Size size) {
    this.size = size;
  }

  public int area() {
    return size.getWidth() * size.getHeight();
  }

  public int longSide() {
    return Math.max(size.getWidth(), size.getHeight());
  }

  public int shortSide() {
    return Math.min(size.getWidth(), size.getHeight());
  }

  public boolean fitsWithin(Resolution maxResolution) {
    // Fits if either orientation fits: 1080x1920 fits within 1920x1080.
    return (size.getWidth() <= maxResolution.size.getWidth()
            && size.getHeight() <= maxResolution.size.getHeight())
        || (size.getWidth() <= maxResolution.size.getHeight()
            && size.getHeight() <= maxResolution.size.getWidth());
  }

  public Resolution swapped() {
    return new Resolution(new Size(size.getHeight(), size.getWidth()));
  }
}
