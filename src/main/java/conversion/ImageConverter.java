/*
 * Fills a SamColorImage with the raw image's width and height and a newly allocated JNA Memory
 * block holding a copy of its bytes, one block per call.
 */
package conversion;

import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.Memory;

import sam.RawImage;

/** Copies an image into native memory for the native calls. */
public final class ImageConverter {
    private ImageConverter() {
    }

    public static SamColorImage toSamColorImage(RawImage rawImage) {
        SamColorImage image = new SamColorImage();
        image.width = rawImage.getWidth();
        image.height = rawImage.getHeight();
        Memory memory = new Memory(rawImage.getBytes().length);
        memory.write(0, rawImage.getBytes(), 0, rawImage.getBytes().length);
        // The struct keeps the Memory reachable, and so allocated, while it is in use.
        image.imageArray = memory;
        return image;
    }
}
