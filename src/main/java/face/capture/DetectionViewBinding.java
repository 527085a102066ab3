/*
 * Holds a detection view together with its camera facing, plus a detection rectangle that stays
 * null until assigned.
 */
package face.capture;

import com.bribetra.dot.face.commons.ui.DetectionView;

import app.camera2.CameraFacing;
import geometry.NormalizedRectangle;
import kotlin.jvm.internal.Intrinsics;

public final class DetectionViewBinding {
   public final DetectionView detectionView;
   public final CameraFacing cameraFacing;
   /**
    * Mutable and not set by the constructor, so readers must handle null.
    */
   public NormalizedRectangle detectionRectangle;

   public DetectionViewBinding(DetectionView detectionView, CameraFacing cameraFacing) {
      Intrinsics.checkNotNullParameter(detectionView, "detectionView");
      Intrinsics.checkNotNullParameter(cameraFacing, "cameraFacing");
      this.detectionView = detectionView;
      this.cameraFacing = cameraFacing;
   }
}
