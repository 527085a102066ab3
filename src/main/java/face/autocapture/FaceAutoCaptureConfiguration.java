/*
 * Holds the serializable camera and quality options for a face auto-capture session: camera
 * facing, preview scaling, torch, quality thresholds, detection-layer visibility and an optional
 * session token. The main constructor rejects null facing, scale type and thresholds, but accepts
 * a null token. The mask constructor and the no-argument constructor fill in front camera, FIT
 * scaling, torch off, FaceAutoCaptureDefaults thresholds, hidden layer and no token. equals,
 * hashCode and toString cover all six fields.
 */
package face.autocapture;

import app.camera2.CameraFacing;
import app.camera2.PreviewScaleType;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FaceAutoCaptureConfiguration implements Serializable {
    private final CameraFacing cameraFacing;
    private final PreviewScaleType cameraPreviewScaleType;
    private final boolean torchEnabled;
    private final QualityAttributeThresholds qualityAttributeThresholds;
    private final boolean detectionLayerVisible;
    /**
     * May be null; equals and hashCode treat a null token as a distinct value.
     */
    private final String sessionToken;

    
    public FaceAutoCaptureConfiguration(CameraFacing cameraFacing, PreviewScaleType cameraPreviewScaleType, boolean torchEnabled, QualityAttributeThresholds qualityAttributeThresholds, boolean detectionLayerVisible, String sessionToken) {
        Intrinsics.checkNotNullParameter(cameraFacing, "cameraFacing");
        Intrinsics.checkNotNullParameter(cameraPreviewScaleType, "cameraPreviewScaleType");
        Intrinsics.checkNotNullParameter(qualityAttributeThresholds, "qualityAttributeThresholds");
        this.cameraFacing = cameraFacing;
        this.cameraPreviewScaleType = cameraPreviewScaleType;
        this.torchEnabled = torchEnabled;
        this.qualityAttributeThresholds = qualityAttributeThresholds;
        this.detectionLayerVisible = detectionLayerVisible;
        this.sessionToken = sessionToken;
    }

    
    public final CameraFacing getCameraFacing() {
        return this.cameraFacing;
    }

    
    // Each set bit of mask replaces the parameter at that position with its default value.
    public FaceAutoCaptureConfiguration(CameraFacing cameraFacing, PreviewScaleType previewScaleType, boolean torchEnabled, QualityAttributeThresholds qualityAttributeThresholds, boolean detectionLayerVisible, String sessionToken, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8, 16 and 32 map in order to facing, scale type, torch, thresholds, layer
        // visibility and token; for example, mask 6 keeps the given facing but forces FIT scaling
        // and torch off.
        this((mask & 1) != 0 ? CameraFacing.FRONT : cameraFacing, (mask & 2) != 0 ? PreviewScaleType.FIT : previewScaleType, (mask & 4) != 0 ? false : torchEnabled, (mask & 8) != 0 ? FaceAutoCaptureDefaults.getDefaultQualityAttributeThresholds() : qualityAttributeThresholds, (mask & 16) != 0 ? false : detectionLayerVisible, (mask & 32) != 0 ? null : sessionToken);
    }

    
    public final QualityAttributeThresholds getQualityAttributeThresholds() {
        return this.qualityAttributeThresholds;
    }

    
    public final String getSessionToken() {
        return this.sessionToken;
    }

    
    public final PreviewScaleType getCameraPreviewScaleType() {
        return this.cameraPreviewScaleType;
    }

    
    public final boolean isDetectionLayerVisible() {
        return this.detectionLayerVisible;
    }

    
    public final boolean isTorchEnabled() {
        return this.torchEnabled;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceAutoCaptureConfiguration)) {
            return false;
        }
        FaceAutoCaptureConfiguration faceAutoCaptureConfiguration = (FaceAutoCaptureConfiguration) obj;
        // Enums are compared by identity, while thresholds and token use null-safe equals, so two
        // configurations with null tokens are equal if the rest matches.
        return this.cameraFacing == faceAutoCaptureConfiguration.cameraFacing && this.cameraPreviewScaleType == faceAutoCaptureConfiguration.cameraPreviewScaleType && this.torchEnabled == faceAutoCaptureConfiguration.torchEnabled && Intrinsics.areEqual(this.qualityAttributeThresholds, faceAutoCaptureConfiguration.qualityAttributeThresholds) && this.detectionLayerVisible == faceAutoCaptureConfiguration.detectionLayerVisible && Intrinsics.areEqual(this.sessionToken, faceAutoCaptureConfiguration.sessionToken);
    }

    
    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold: booleans add 1 or 0, and a null token adds 0.
        int hashCode = ((((this.cameraFacing.hashCode() * 31) + this.cameraPreviewScaleType.hashCode()) * 31) + (this.torchEnabled ? 1 : 0)) * 31;
        return ((((hashCode + this.qualityAttributeThresholds.hashCode()) * 31) + (this.detectionLayerVisible ? 1 : 0)) * 31) + (this.sessionToken == null ? 0 : this.sessionToken.hashCode());
    }

    
    @Override
    public String toString() {
        return "FaceAutoCaptureConfiguration(cameraFacing=" + this.cameraFacing + ", cameraPreviewScaleType=" + this.cameraPreviewScaleType + ", torchEnabled=" + this.torchEnabled + ", qualityAttributeThresholds=" + this.qualityAttributeThresholds + ", isDetectionLayerVisible=" + this.detectionLayerVisible + ", sessionToken=" + this.sessionToken + ")";
    }

    
    public FaceAutoCaptureConfiguration() {
        // Mask 63 sets all six bits, so every null or false argument is replaced by its default
        // before the primary constructor's null checks run.
        this(null, null, false, null, false, null, 63, null);
    }
}
