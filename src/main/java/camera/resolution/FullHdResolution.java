/*
 * Holds the 1920 by 1080 size bound used for resolution filtering.
 */
package camera.resolution;

public abstract class FullHdResolution {

  public static final Resolution FULL_HD = new Resolution(1920);
}
