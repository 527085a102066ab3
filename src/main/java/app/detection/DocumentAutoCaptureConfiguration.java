/*
 * Holds the options for a document auto-capture session in an immutable, serializable object. From
 * the camera-related options it derives a CameraConfig tagged for the document library. The
 * no-argument constructor and the mask constructor both fill in defaults and then go through the
 * main constructor. That constructor rejects null for each reference argument except the session
 * token. equals, hashCode and toString cover the nine constructor arguments but not the derived
 * camera configuration.
 */
package app.detection;

import app.camera2.CameraConfig;
import app.camera2.CameraFacing;
import app.camera2.PreviewScaleType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import sdk.LibraryId;

import java.io.Serializable;

public final class DocumentAutoCaptureConfiguration implements Serializable {
    private final CameraFacing cameraFacing;
    private final PreviewScaleType cameraPreviewScaleType;
    /**
     * Built in the constructor from facing, scale type and torch flag. It has no getter in this
     * class and is not compared, hashed or printed.
     */
    private final CameraConfig documentConfiguration;
    /**
     * Holds a ValidationMode; when omitted through the mask constructor it defaults to
     * ValidationMode.NONE.
     */
    private final ValidationMode mrzValidation;
    /**
     * Defaults to CornerDetectionMode.CORNERS_ONLY when omitted.
     */
    private final CornerDetectionMode placeholderType;
    private final QualityAttributeThresholds qualityAttributeThresholds;
    /**
     * The only field allowed to be null, so equals and hashCode handle null for it.
     */
    private final String sessionToken;
    private final boolean torchEnabled;
    /**
     * Holds a ValidationStrictness, which getValidationMode returns; the default is STANDARD.
     */
    private final ValidationStrictness validationMode;
    private final boolean isDetectionLayerVisible;

    public DocumentAutoCaptureConfiguration() {
        // Mask 511 has all nine bits set (1 + 2 + 4 + ... + 256 = 511), so every argument takes
        // its default and the nulls and falses passed here are ignored.
        this((CameraFacing) null, (PreviewScaleType) null, false, (ValidationStrictness) null, (QualityAttributeThresholds) null, false, (ValidationMode) null, (String) null, (CornerDetectionMode) null, 511, (DefaultConstructorMarker) null);
    }

    public DocumentAutoCaptureConfiguration(CameraFacing cameraFacing, PreviewScaleType cameraPreviewScaleType, boolean torchEnabled, ValidationStrictness validationMode, QualityAttributeThresholds qualityAttributeThresholds, boolean isDetectionLayerVisible, ValidationMode mrzValidation, String sessionToken, CornerDetectionMode placeholderType) {
        // A null in any checked parameter throws before a field is assigned.
        Intrinsics.checkNotNullParameter(cameraFacing, "cameraFacing");
        Intrinsics.checkNotNullParameter(cameraPreviewScaleType, "cameraPreviewScaleType");
        Intrinsics.checkNotNullParameter(validationMode, "validationMode");
        Intrinsics.checkNotNullParameter(qualityAttributeThresholds, "qualityAttributeThresholds");
        Intrinsics.checkNotNullParameter(mrzValidation, "mrzValidation");
        Intrinsics.checkNotNullParameter(placeholderType, "placeholderType");
        this.cameraFacing = cameraFacing;
        this.cameraPreviewScaleType = cameraPreviewScaleType;
        this.torchEnabled = torchEnabled;
        this.validationMode = validationMode;
        this.qualityAttributeThresholds = qualityAttributeThresholds;
        this.isDetectionLayerVisible = isDetectionLayerVisible;
        this.mrzValidation = mrzValidation;
        this.sessionToken = sessionToken;
        this.placeholderType = placeholderType;
        // Derived after the fields are set; it copies facing, scale type and torch flag, so these
        // three values also configure the camera object.
        this.documentConfiguration = new CameraConfig(LibraryId.DOCUMENT, cameraFacing, cameraPreviewScaleType, null, torchEnabled);
    }

    // Bits of mask mark the arguments that take their default values.
    public DocumentAutoCaptureConfiguration(CameraFacing cameraFacing, PreviewScaleType cameraPreviewScaleType, boolean torchEnabled, ValidationStrictness validationMode, QualityAttributeThresholds qualityAttributeThresholds, boolean isDetectionLayerVisible, ValidationMode mrzValidation, String sessionToken, CornerDetectionMode placeholderType, int mask, DefaultConstructorMarker marker) {
        // Bit values follow argument order: 1 facing (BACK), 2 scale (FIT), 4 torch (false), 8
        // strictness (STANDARD), 16 thresholds (DefaultQualityThresholds.getDefaults()), 32 layer
        // visibility (false), 64 MRZ mode (NONE), 128 token (null), 256 placeholder
        // (CORNERS_ONLY). Example: mask 6 = 2 + 4 replaces only the scale type and the torch flag.
        this((mask & 1) != 0 ? CameraFacing.BACK : cameraFacing, (mask & 2) != 0 ? PreviewScaleType.FIT : cameraPreviewScaleType, (mask & 4) != 0 ? false : torchEnabled, (mask & 8) != 0 ? ValidationStrictness.STANDARD : validationMode, (mask & 16) != 0 ? DefaultQualityThresholds.getDefaults() : qualityAttributeThresholds, (mask & 32) == 0 ? isDetectionLayerVisible : false, (mask & 64) != 0 ? ValidationMode.NONE : mrzValidation, (mask & 128) != 0 ? null : sessionToken, (mask & 256) != 0 ? CornerDetectionMode.CORNERS_ONLY : placeholderType);
    }

    public final CameraFacing getCameraFacing() {
        return this.cameraFacing;
    }

    public final PreviewScaleType getCameraPreviewScaleType() {
        return this.cameraPreviewScaleType;
    }

    public final ValidationMode getMrzValidation() {
        return this.mrzValidation;
    }

    public final CornerDetectionMode getPlaceholderType() {
        return this.placeholderType;
    }

    public final QualityAttributeThresholds getQualityAttributeThresholds() {
        return this.qualityAttributeThresholds;
    }

    /**
     * Enums and booleans compare by identity or value, while thresholds and the nullable
     * sessionToken use null-tolerant areEqual. documentConfiguration is not compared, but it
     * follows from fields that are.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentAutoCaptureConfiguration)) {
            return false;
        }
        DocumentAutoCaptureConfiguration documentAutoCaptureConfiguration = (DocumentAutoCaptureConfiguration) other;
        return this.cameraFacing == documentAutoCaptureConfiguration.cameraFacing
                && this.cameraPreviewScaleType == documentAutoCaptureConfiguration.cameraPreviewScaleType
                && this.torchEnabled == documentAutoCaptureConfiguration.torchEnabled
                && this.validationMode == documentAutoCaptureConfiguration.validationMode
                && Intrinsics.areEqual(this.qualityAttributeThresholds, documentAutoCaptureConfiguration.qualityAttributeThresholds)
                && this.isDetectionLayerVisible == documentAutoCaptureConfiguration.isDetectionLayerVisible
                && this.mrzValidation == documentAutoCaptureConfiguration.mrzValidation
                && Intrinsics.areEqual(this.sessionToken, documentAutoCaptureConfiguration.sessionToken)
                && this.placeholderType == documentAutoCaptureConfiguration.placeholderType;
    }

    public final String getSessionToken() {
        return this.sessionToken;
    }

    public final boolean isTorchEnabled() {
        return this.torchEnabled;
    }

    public final ValidationStrictness getValidationMode() {
        return this.validationMode;
    }

    /**
     * Uses a 31-multiplier chain over the same nine fields in the same order as equals, so equal
     * objects hash equal. Booleans count as 1 or 0 and a null sessionToken counts as 0.
     */
    public int hashCode() {
        int hashCode = ((this.cameraFacing.hashCode() * 31)
                + this.cameraPreviewScaleType.hashCode()) * 31;
        int torch = this.torchEnabled ? 1 : 0;
        int hashCode2 = (((hashCode + torch) * 31) + this.validationMode.hashCode()) * 31;
        int layerVisible = this.isDetectionLayerVisible ? 1 : 0;
        int hashCode3 = (((hashCode2 + this.qualityAttributeThresholds.hashCode()) * 31) + layerVisible) * 31;
        return ((((hashCode3 + this.mrzValidation.hashCode()) * 31) + (this.sessionToken == null ? 0 : this.sessionToken.hashCode())) * 31) + this.placeholderType.hashCode();
    }

    public final boolean isDetectionLayerVisible() {
        return this.isDetectionLayerVisible;
    }

    /**
     * Prints the nine compared fields in constructor order; documentConfiguration is not included.
     */
    public String toString() {
        CameraFacing cameraFacing = this.cameraFacing;
        PreviewScaleType previewScaleType = this.cameraPreviewScaleType;
        boolean torchEnabled = this.torchEnabled;
        ValidationStrictness validationStrictness = this.validationMode;
        QualityAttributeThresholds qualityAttributeThresholds = this.qualityAttributeThresholds;
        boolean detectionLayerVisible = this.isDetectionLayerVisible;
        ValidationMode validationMode = this.mrzValidation;
        String str = this.sessionToken;
        CornerDetectionMode cornerDetectionMode = this.placeholderType;
        return "DocumentAutoCaptureConfiguration(cameraFacing=" + cameraFacing + ", cameraPreviewScaleType=" + previewScaleType + ", torchEnabled=" + torchEnabled + ", validationMode=" + validationStrictness + ", qualityAttributeThresholds=" + qualityAttributeThresholds + ", isDetectionLayerVisible=" + detectionLayerVisible + ", mrzValidation=" + validationMode + ", sessionToken=" + str + ", placeholderType=" + cornerDetectionMode + ")";
    }
}
