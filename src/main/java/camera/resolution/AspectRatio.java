/*
 * Aspect ratio choices, each holding a long-to-short side ratio value.
 */
package camera.resolution;

public enum AspectRatio {
  RATIO_4_3(4.0f / 3.0f),
  WIDEST_SUPPORTED(Float.MAX_VALUE),
  ;

  public final float ratio;

  AspectRatio(float ratio) {
    this.ratio = ratio;
  }
}
