/*
 * Serializable value object naming the library, camera facing, preview scaling and whether the
 * camera is enabled.
 */
package app.camera2;

import java.io.Serializable;

import sdk.LibraryId;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable camera config.
 *
 * @property libraryId Library ID.
 * @property facing Facing.
 * @property previewScaleType Preview scale type.
 */
public final class CameraConfig implements Serializable {

  private final LibraryId libraryId;

  private final CameraFacing facing;

  private final PreviewScaleType previewScaleType;

  private final boolean enabled;

  /**
   * Only the three reference arguments are null-checked, and the options argument is not stored;
   * enabled is a primitive and needs no check.
   */
  public CameraConfig(LibraryId libraryId, CameraFacing facing, PreviewScaleType previewScaleType, Extras options, boolean enabled) {
    Intrinsics.checkNotNullParameter(libraryId, "libraryId");
    Intrinsics.checkNotNullParameter(facing, "facing");
    Intrinsics.checkNotNullParameter(previewScaleType, "previewScaleType");
    this.libraryId = libraryId;
    this.facing = facing;
    this.previewScaleType = previewScaleType;
    this.enabled = enabled;
  }

  public final CameraFacing getFacing() {
    return this.facing;
  }

  /**
   * Always returns null, whatever options were passed to the constructor.
   */
  public final Extras getOptions() {
    return null;
  }

  public final LibraryId getLibraryId() {
    return this.libraryId;
  }

  public final PreviewScaleType getPreviewScaleType() {
    return this.previewScaleType;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Empty serializable holder with no fields.
   */
  public static final class Extras implements Serializable {
  }
}
