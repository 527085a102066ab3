package conversion;

import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;

import sam.RawImage;

/** Copies an image that a native call wrote out of native memory. */
public final class RawImageConverter {
    private RawImageConverter() {
    }

    public static RawImage toRawImage(SamColorImage image) {
        byte[] bytes = image.imageArray.getByteArray(0, image.width * image.height * 4);
        return RawImage.of(image.width, image.height, bytes);
    }
}
