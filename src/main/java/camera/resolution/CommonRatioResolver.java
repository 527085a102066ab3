/*
 * Finds the ratio of the largest input resolution that some resolution within Full HD shares
 * exactly, then lets TargetRatioResolver pick from the full list with that ratio.
 */
package camera.resolution;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

public final class CommonRatioResolver implements ResolutionSelector {

  @NonNull
  @Override
  public Resolution select(@NonNull ArrayList<Resolution> resolutions) {
    ArrayList<Resolution> fitsInSize = new ArrayList<>();
    for (Resolution resolution : resolutions) {
      // Either orientation counts, so 1080x1920 fits.
      if (resolution.fitsWithin(FullHdResolution.FULL_HD)) {
        fitsInSize.add(resolution);
      }
    }

    ArrayList<Float> fitsInSizeRatios = new ArrayList<>(fitsInSize.size());
    for (Resolution resolution : fitsInSize) {
      fitsInSizeRatios.add((float) resolution.longSide() / resolution.shortSide());
    }

    // Largest resolutions first
    List<Resolution> sortedInput = new ArrayList<>(resolutions);
    Collections.sort(sortedInput, new ResolutionComparator());
    // The comparator sorts ascending by short side, then long side; reversing puts the largest
    // first.
    Collections.reverse(sortedInput);

    ArrayList<Float> sortedRatios = new ArrayList<>(sortedInput.size());
    for (Resolution resolution : sortedInput) {
      sortedRatios.add((float) resolution.longSide() / resolution.shortSide());
    }

    for (Float bestCommonRatio : sortedRatios) {
      // The float match is exact: 1920x1080 and 1280x720 both give the same 16/9 float, so they
      // match.
      if (fitsInSizeRatios.contains(bestCommonRatio.floatValue())) {
        float ratio = bestCommonRatio.floatValue();
        // The full list is passed, so the pick may exceed Full HD.
        return new TargetRatioResolver(ratio).select(resolutions);
      }
    }
    // Reached only when nothing fits within Full HD, including an empty list, since every fitting
    // ratio also appears in sortedRatios.
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }
}
