package app.camera2;

import androidx.camera.view.PreviewView;

/**
 * Preview scale type.
 *
 * @property scaleType CameraX scale type.
 */
public enum PreviewScaleType {

  /**
   * Preview is scaled to fit in available area, but its aspect ratio is preserved.
   */
  FIT(PreviewView.ScaleType.FIT_CENTER),
  /**
   * Preview is scaled to available area but its aspect ratio is preserved.
   */
  FILL(PreviewView.ScaleType.FILL_CENTER);

  /**
   * Both constants map to centered CameraX types, so any letterboxing (FIT) or cropping (FILL) is
   * split evenly between opposite edges.
   */
  private final PreviewView.ScaleType scaleType;

  PreviewScaleType(PreviewView.ScaleType scaleType) {
    this.scaleType = scaleType;
  }

  public final PreviewView.ScaleType getScaleType() {
    return this.scaleType;
  }
}
