package com.bribetra.sam.ocr.connector.jnawrapper.face;

import com.bribetra.sam.ocr.connector.jnawrapper.SamImageLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.ptr.IntByReference;

/**
 * Stand-in for the JNA interface of the native face library "samface" (not to be had); the library
 * itself is stubs/native/samface.c.
 */
public interface SamFaceLibrary extends SamImageLibrary {
    int samDetectFacesWithImageParameters(SamColorImage image, int minFaceSize, int maxFaceSize,
            int maxFaces, int recursiveSearching, int[] rectangles, IntByReference rectanglesLength,
            int[] eyeConfidences, IntByReference eyeConfidencesLength, IntByReference landmarks,
            IntByReference landmarksLength);
}
