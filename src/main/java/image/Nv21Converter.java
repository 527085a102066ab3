/*
 * Turns an NV21 frame into BGRA. The frame's size, bytes and an NV21 format tag go to the
 * adapter's rotate call with the mapped rotation angle and no horizontal flip. The adapter's
 * RawImage result is then wrapped as a BgraRawImage.
 */
package image;

import imaging.RotationMapping;
import java.util.Objects;
import sam.ExtractionParams;
import settings.RotationAngle;

public final class Nv21Converter {
    private final SamAdapter samAdapter;

    public Nv21Converter(SamAdapter samAdapter) {
        this.samAdapter = samAdapter;
    }

    public final BgraRawImage convert(Nv21Image nv21Image) {
        ExtractionParams image = ExtractionParams.of(nv21Image.getSize().getWidth(), nv21Image.getSize().getHeight(), ExtractionParams.YuvFormat.NV21, nv21Image.getBytes());
        // requireNonNull throws NullPointerException if the mapping returns no angle for this
        // rotation.
        RotationAngle rotation = Objects.requireNonNull(RotationMapping.ROTATIONS.get(nv21Image.getRotation()));
        SamAdapter adapter = samAdapter;
        return RawImageFactory.INSTANCE.fromRawImage(adapter.rotateImage(image, rotation, false));
    }
}
