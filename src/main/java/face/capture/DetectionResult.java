/*
 * Holds one detection outcome as an immutable value: the BGRA image the detection ran on, the
 * frame parameters computed for it, and the list of validator identifiers it produced. All three
 * must be non-null at construction, and equality, hashing and the text form each use all three
 * fields in that order.
 */
package face.capture;

import image.BgraRawImage;
import kotlin.jvm.internal.Intrinsics;
import face.autocapture2.FaceAutoCaptureFrameParameters;

import java.util.ArrayList;
import java.util.List;

public final class DetectionResult {
    public final BgraRawImage detectionBgraRawImage;
    public final FaceAutoCaptureFrameParameters frameParameters;
    public final List validatorIdentifiers;

    /**
     * The list is stored as passed, not copied, so a caller that keeps and edits it changes this
     * result's equality and hash.
     */
    public DetectionResult(BgraRawImage detectionBgraRawImage, FaceAutoCaptureFrameParameters frameParameters, ArrayList validatorIdentifiers) {
        Intrinsics.checkNotNullParameter(detectionBgraRawImage, "detectionBgraRawImage");
        Intrinsics.checkNotNullParameter(frameParameters, "frameParameters");
        Intrinsics.checkNotNullParameter(validatorIdentifiers, "validatorIdentifiers");
        this.detectionBgraRawImage = detectionBgraRawImage;
        this.frameParameters = frameParameters;
        this.validatorIdentifiers = validatorIdentifiers;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectionResult)) {
            return false;
        }
        DetectionResult result = (DetectionResult) obj;

        if (!Intrinsics.areEqual(this.detectionBgraRawImage, result.detectionBgraRawImage)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.frameParameters, result.frameParameters)) {
            return false;
        }

        return Intrinsics.areEqual(this.validatorIdentifiers, result.validatorIdentifiers);
    }

    public int hashCode() {
        int hashCode = this.detectionBgraRawImage.hashCode();
        // Standard 31-multiplier combination: with field hashes 1, 2 and 3 the result is (1*31 +
        // 2)*31 + 3 = 1026.
        return (((hashCode * 31) + this.frameParameters.hashCode()) * 31) + this.validatorIdentifiers.hashCode();
    }

    public String toString() {
        BgraRawImage detectionBgraRawImage = this.detectionBgraRawImage;
        FaceAutoCaptureFrameParameters frameParameters = this.frameParameters;
        List list = this.validatorIdentifiers;
        return "Result(detectionBgraRawImage=" + detectionBgraRawImage + ", frameParameters=" + frameParameters + ", validatorIdentifiers=" + list + ")";
    }
}
