package camera.resolution;

import androidx.annotation.NonNull;

/** One link of the chain that picks the aspect ratio of the camera frames. */
public interface AspectRatioResolver {
  @NonNull
  AspectRatio resolve(@NonNull ResolutionInput input);
}
