/*
 * Maps camera facing to an aspect ratio: front cameras get 4:3 and back cameras the widest
 * supported.
 */
package camera.resolution;

import androidx.annotation.NonNull;

public final class FacingAspectRatioResolver implements AspectRatioResolver {

  @NonNull
  @Override
  public AspectRatio resolve(@NonNull ResolutionInput input) {
    return switch (input.cameraFacing) {
      case FRONT -> AspectRatio.RATIO_4_3;
      case BACK -> AspectRatio.WIDEST_SUPPORTED;
    };
  }
}
