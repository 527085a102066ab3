/*
 * Chooses an aspect ratio from the library id: face libraries defer to the next resolver, the
 * document library gets the widest supported, and other ids throw.
 */
package camera.resolution;

import androidx.annotation.NonNull;

public final class LibraryAspectRatioResolver implements AspectRatioResolver {
  public final AspectRatioResolver nextResolver;

  /**
   * Only a FacingAspectRatioResolver can be chained here.
   */
  public LibraryAspectRatioResolver(@NonNull FacingAspectRatioResolver nextAspectRatioResolver) {
    this.nextResolver = nextAspectRatioResolver;
  }

  @NonNull
  @Override
  public AspectRatio resolve(@NonNull ResolutionInput input) {
    return switch (input.getDotLibraryId()) {
      case FACE, FACE_LITE -> nextResolver.resolve(input);
      case DOCUMENT -> AspectRatio.WIDEST_SUPPORTED;
      default -> throw new IllegalArgumentException("Unsupported value: " + input.getDotLibraryId());
    };
  }
}
