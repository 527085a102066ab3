/*
 * Marker interface that adds no members to CameraCallbacks; CameraScanPresenter implements it.
 */
package app.valvono;

import app.camera2.CameraCallbacks;

public interface CameraScanner extends CameraCallbacks {

}
