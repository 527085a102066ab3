package com.bribetra.sam.ocr.connector.jnawrapper.struct;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * Stand-in for the native engines' JNA wrapper (not to be had): a colour image of the native
 * libraries, 4 bytes a pixel in the order B, G, R, A.
 */
@Structure.FieldOrder({"width", "height", "imageArray"})
public class SamColorImage extends Structure {
    public int width;
    public int height;
    public Pointer imageArray;
}
