/*
 * Immutable value for one analyzed frame: the frame's full image, its frame parameters, and the
 * reasons of the validators that rejected it. An empty reason list means the frame passed every
 * check. The auto capture controller uses that to count stable frames and to pick the best frame.
 * Equality, hash and text form cover all three fields.
 */
package app.valvono;

import autocapture.DocumentAutoCaptureFrameParameters;
import image.BgraRawImage;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DetectionResult {

    /**
     * The uncropped frame image. This is what gets encoded when this result becomes the capture.
     */
    public final BgraRawImage rawImage;

    /**
     * The document position here has already been mapped to full-frame coordinates by the
     * controller.
     */
    public final DocumentAutoCaptureFrameParameters frameParameters;

    /**
     * Reasons of the failed validators, in validator order.
     */
    public final List validatorIdentifiers;

    public DetectionResult(BgraRawImage detectionBgraRawImage, DocumentAutoCaptureFrameParameters frameParameters, ArrayList validatorIdentifiers) {
        Intrinsics.checkNotNullParameter(detectionBgraRawImage, "detectionBgraRawImage");
        Intrinsics.checkNotNullParameter(frameParameters, "frameParameters");
        Intrinsics.checkNotNullParameter(validatorIdentifiers, "validatorIdentifiers");
        this.rawImage = detectionBgraRawImage;
        this.frameParameters = frameParameters;
        this.validatorIdentifiers = validatorIdentifiers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectionResult)) {
            return false;
        }
        DetectionResult detectionResult = (DetectionResult) obj;
        if (!Intrinsics.areEqual(this.rawImage, detectionResult.rawImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frameParameters, detectionResult.frameParameters)) {
            return false;
        }
        if (Intrinsics.areEqual(this.validatorIdentifiers, detectionResult.validatorIdentifiers)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields with the multiply-by-31 scheme, rawImage first, so results that are
        // equal under equals hash equally.
        return this.validatorIdentifiers.hashCode() + ((this.frameParameters.hashCode() + (this.rawImage.hashCode() * 31)) * 31);
    }

    public final String toString() {
        BgraRawImage bgraRawImage = this.rawImage;
        DocumentAutoCaptureFrameParameters documentAutoCaptureFrameParameters = this.frameParameters;
        List list = this.validatorIdentifiers;
        StringBuilder sb2 = new StringBuilder("Result(detectionBgraRawImage=");
        sb2.append(bgraRawImage);
        sb2.append(", frameParameters=");
        sb2.append(documentAutoCaptureFrameParameters);
        sb2.append(", validatorIdentifiers=");
        sb2.append(list);
        sb2.append(")");
        return sb2.toString();
    }
}
