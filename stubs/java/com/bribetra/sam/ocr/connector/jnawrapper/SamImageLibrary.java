package com.bribetra.sam.ocr.connector.jnawrapper;

import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.Library;

import java.nio.ByteBuffer;

/**
 * Stand-in for the native engines' JNA wrapper (not to be had): the image calls that the native
 * libraries export, as bridge.NativeBridge makes them. Each returns a status, 0 on success.
 */
public interface SamImageLibrary extends Library {
    int samInit();

    int samSetFormat(String format, int mode);

    int samRotate(ByteBuffer source, int width, int height, int format, int rotation, int mirror,
            SamColorImage destination);

    int samResize(SamColorImage source, int x, int y, SamColorImage destination, double ratio,
            int flags);
}
