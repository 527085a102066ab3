/*
 * Orders resolutions by short side, then long side, so 1280x720 precedes 1920x1080 and compares
 * equal to 720x1280.
 */
package camera.resolution;

import java.util.Comparator;

public final class ResolutionComparator implements Comparator<Resolution> {

  @Override
  public int compare(Resolution o1, Resolution o2) {
    int cmp = Integer.compare(o1.shortSide(), o2.shortSide());
    if (cmp == 0) {
      cmp = Integer.compare(o1.longSide(), o2.longSide());
    }
    return cmp;
  }
}
