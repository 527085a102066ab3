/*
 * Adapts SamFaceEngine to the SamAdapter interface by forwarding cropping to its crop call and
 * rotation to its extract call, returning the engine's images as they come.
 */
package face.capture;

import image.SamAdapter;
import sam.CropRect;
import sam.ExtractionParams;
import sam.RawImage;
import kotlin.jvm.internal.Intrinsics;
import settings.RotationAngle;
import app.sam.SamFaceEngine;

public final class SamFaceImageAdapter implements SamAdapter {
    public final SamFaceEngine samFace;

    public SamFaceImageAdapter(SamFaceEngine samFace) {
        Intrinsics.checkNotNullParameter(samFace, "samFace");
        this.samFace = samFace;
    }

    @Override
    public RawImage cropAndScale(RawImage rawImage, CropRect rectangle, double resizeRatio) {
        Intrinsics.checkNotNullParameter(rawImage, "rawImage");
        Intrinsics.checkNotNullParameter(rectangle, "rectangle");
        // The ratio is passed straight to the engine; a null image from it throws at once instead
        // of reaching the caller.
        RawImage c = this.samFace.crop(rawImage, rectangle, resizeRatio);

        Intrinsics.checkNotNullExpressionValue(c, "samFace.crop(rawImage, rectangle, resizeRatio)");
        return c;
    }

    @Override
    public RawImage rotateImage(ExtractionParams sourceImage, RotationAngle rotation, boolean mirror) {
        Intrinsics.checkNotNullParameter(sourceImage, "sourceImage");
        Intrinsics.checkNotNullParameter(rotation, "rotation");
        // Rotation and mirroring are both left to the engine's extract call, with the same null
        // check on its result.
        RawImage c = this.samFace.extract(sourceImage, rotation, mirror);

        Intrinsics.checkNotNullExpressionValue(c, "samFace.convertToRawImag\u2026eImage, rotation, mirror)");
        return c;
    }
}
