/*
 * Immutable value holding the three inputs the aspect-ratio resolvers switch on: preview scale
 * type, library id and camera facing, with field-by-field equality, hashing and a readable string.
 */
package camera.resolution;

import androidx.annotation.NonNull;

import app.camera2.CameraFacing;
import app.camera2.PreviewScaleType;
import sdk.LibraryId;

/** Parameters for {@link AspectRatioResolver}. */
public final class ResolutionInput {

  public final PreviewScaleType scaleType;
  public final LibraryId dotLibraryId;
  public final CameraFacing cameraFacing;

  public ResolutionInput(
      PreviewScaleType scaleType, LibraryId dotLibraryId, CameraFacing cameraFacing) {
    this.scaleType = scaleType;
    this.dotLibraryId = dotLibraryId;
    this.cameraFacing = cameraFacing;
  }

  /**
   * Read by LibraryAspectRatioResolver; returns the same value as the public field.
   */
  public LibraryId getDotLibraryId() {
    return dotLibraryId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ResolutionInput)) return false;

    ResolutionInput that = (ResolutionInput) other;

    // Fields are compared with ==, identity rather than equals.
    if (scaleType != that.scaleType) return false;
    if (dotLibraryId != that.dotLibraryId) return false;
    return cameraFacing == that.cameraFacing;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier combination and calls hashCode on each field, so a null field
    // throws NullPointerException.
    int result = scaleType.hashCode();
    result = 31 * result + dotLibraryId.hashCode();
    result = 31 * result + cameraFacing.hashCode();
    return result;
  }

  @NonNull
  @Override
  public String toString() {
    return "Input(scaleType="
        + scaleType
        + ", dotLibraryId="
        + dotLibraryId
        + ", cameraFacing="
        + cameraFacing
        + ")";
  }
}
