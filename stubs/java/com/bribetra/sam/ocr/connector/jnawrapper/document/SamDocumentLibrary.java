package com.bribetra.sam.ocr.connector.jnawrapper.document;

import com.bribetra.sam.ocr.connector.jnawrapper.SamImageLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;

/**
 * Stand-in for the JNA interface of the native document library "samdocument" (not to be had); the
 * library itself is stubs/native/samdocument.c. Each call returns a status, 0 on success.
 */
public interface SamDocumentLibrary extends SamImageLibrary {
    int samDetectDocument(SamColorImage image, int speed, int flag1, int flag2, int flag3, int[] points,
            int[] angles, DoubleByReference score, IntByReference contrast, IntByReference brightness,
            IntByReference sharpness);

    int samRecognizeDocument(SamColorImage image, int maxRotation, ByteByReference featureModel,
            ByteByReference sequencerModel, int maxRows, int maxChars, ByteByReference text,
            int[] lineConfidences, int[] xs, int[] ys, IntByReference angle, IntByReference confidence);

    int samRectifyDocument(SamColorImage source, int[] sourceCorners, SamColorImage target,
            int[] targetCorners, int flags);
}
