/*
 * Outermost link of the default chain: the FIT scale type always yields 4:3, while FILL passes the
 * input to the library-based resolver.
 */
package camera.resolution;

import androidx.annotation.NonNull;

public final class ScaleTypeAspectRatioResolver implements AspectRatioResolver {

  public final AspectRatioResolver nextResolver;

  public ScaleTypeAspectRatioResolver(@NonNull LibraryAspectRatioResolver nextAspectRatioResolver) {
    this.nextResolver = nextAspectRatioResolver;
  }

  @NonNull
  @Override
  public AspectRatio resolve(@NonNull ResolutionInput input) {
    return switch (input.scaleType) {
      case FIT -> AspectRatio.RATIO_4_3;
      case FILL -> nextResolver.resolve(input);
    };
  }
}
