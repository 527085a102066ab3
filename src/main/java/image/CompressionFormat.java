/*
 * Names the two compressed formats, JPEG and JPEG 2000.
 */
package image;

public enum CompressionFormat {
    JPEG,
    JPEG_2000,
}
