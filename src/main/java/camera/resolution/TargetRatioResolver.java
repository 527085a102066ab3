/*
 * Returns the largest-area resolution whose long-to-short ratio lies within 0.01 of the target,
 * otherwise the largest-area resolution of all.
 */
package camera.resolution;

import static java.util.Objects.requireNonNull;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TargetRatioResolver implements ResolutionSelector {

  public final float targetRatio;

  public TargetRatioResolver(float targetRatio) {
    this.targetRatio = targetRatio;
  }

  @NonNull
  @Override
  public Resolution select(@NonNull ArrayList<Resolution> resolutions) {
    int maxAreaValue = 0;
    Resolution maxAreaElement = null;

    Resolution withTargetRatioAndMaxArea = null;
    // Absolute tolerance: for a target of 4/3, a ratio of 1.34 passes and 1.35 fails.
    float threshold = 0.01f;
    int withTargetRatioAndMaxAreaValue = 0;
    for (Resolution resolution : resolutions) {
      int area = resolution.area();
      // The strict comparison keeps the first of equal-area resolutions in both searches.
      if (area > maxAreaValue) {
        maxAreaElement = resolution;
        maxAreaValue = area;
      }

      float resRatio = (float) resolution.longSide() / resolution.shortSide();
      if (Float.compare(Math.abs(resRatio - targetRatio), threshold) < 0) {
        if (resolution.area() > withTargetRatioAndMaxAreaValue) {
          withTargetRatioAndMaxArea = resolution;
          withTargetRatioAndMaxAreaValue = area;
        }
      }
    }

    if (withTargetRatioAndMaxArea != null) {
      return withTargetRatioAndMaxArea;
    } else {
      // Null only when the list is empty or no area exceeds zero; requireNonNull then throws
      // NullPointerException.
      return requireNonNull(maxAreaElement);
    }
  }
}
