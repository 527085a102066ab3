package camera.resolution;

/** Default chain of aspect ratio resolvers. */
public abstract class DefaultResolvers {

  /**
   * The order is fixed: scale type decides first, then library, and camera facing decides last.
   */
  public static final ScaleTypeAspectRatioResolver defaultResolver =
      new ScaleTypeAspectRatioResolver(new LibraryAspectRatioResolver(new FacingAspectRatioResolver()));
}
