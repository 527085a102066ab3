/*
 * Camera callback interface with no members beyond those it inherits.
 */
package face.capture;

import app.camera2.CameraCallbacks;

public interface FaceCaptureListener extends CameraCallbacks {
}
