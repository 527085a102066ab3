package app.valvono;

import app.camera2.CameraFacing;
import com.bribetra.dot.document.autocapture.ui.DetectionView;
import geometry.DetectedFace;

/**
 * Class responsible for state of DetectionView.
 */
public final class DetectionViewState {
    public final DetectionView detectionView;
    public final CameraFacing cameraFacing;
    /**
     * This field is mutable and the constructor does not set it, so it stays null until a caller
     * assigns it.
     */
    public DetectedFace currentRectangle;

    /**
     * @param detectionView View with visible detections.
     * @param cameraFacing Front or back facing camera.
     */
    public DetectionViewState(
        DetectionView detectionView, 
        CameraFacing cameraFacing
    ) {
        wc.m_2.e(detectionView, "detectionView");
        wc.m_2.e(cameraFacing, "cameraFacing");
        
        this.detectionView = detectionView;
        this.cameraFacing = cameraFacing;
    }
}
