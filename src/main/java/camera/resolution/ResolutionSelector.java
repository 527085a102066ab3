package camera.resolution;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/** Picks one resolution out of the given ones. */
public interface ResolutionSelector {

  /**
   * Must not return null, and the implementations here throw on empty input.
   */
  @NonNull
  Resolution select(@NonNull ArrayList<Resolution> resolutions);
}
