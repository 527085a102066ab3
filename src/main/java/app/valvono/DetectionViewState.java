package app.valvono;

import kotlin.jvm.internal.Intrinsics;
import app.camera2.CameraFacing;
import com.bribetra.dot.document.autocapture.ui.DetectionView;
import geometry.NormalizedRectangle;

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
    public NormalizedRectangle currentRectangle;

    /**
     * @param detectionView View with visible detections.
     * @param cameraFacing Front or back facing camera.
     */
    public DetectionViewState(
        DetectionView detectionView, 
        CameraFacing cameraFacing
    ) {
        Intrinsics.checkNotNullParameter(detectionView, "detectionView");
        Intrinsics.checkNotNullParameter(cameraFacing, "cameraFacing");
        
        this.detectionView = detectionView;
        this.cameraFacing = cameraFacing;
    }
}
