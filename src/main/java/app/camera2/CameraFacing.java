package app.camera2;

/**
 * Whether to use front or back camera.
 */
public enum CameraFacing {

  /**
   * Camera which is facing the same way as the screen (the user looking at the screen).
   */
  FRONT,

  /**
   * Camera which is facing away from the screen (the user not looking at the screen).
   */
  BACK,

}
