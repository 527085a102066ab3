/*
 * Bound with width Integer.MAX_VALUE and the fixed 1080 height.
 */
package camera.resolution;

public abstract class UnlimitedResolution {

  public static final Resolution UNLIMITED = new Resolution(Integer.MAX_VALUE);
}
