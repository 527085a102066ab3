/*
 * Holds a fixed, read-only map from two MIME types to their compression formats.
 */
package app.passport;

import image.CompressionFormat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * JPEG and JPEG2000 formats.
 */
public abstract class ImageFormats {

    public static final Map mimeTypes;

    static {
        HashMap map = new HashMap();
        map.put("image/jpeg", CompressionFormat.JPEG);
        map.put("image/jp2", CompressionFormat.JPEG_2000);

        // The map cannot be changed after this point, and a lookup for any other MIME type returns
        // null.
        mimeTypes = Collections.unmodifiableMap(map);
    }
}
