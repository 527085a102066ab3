/*
 * Encodes a BGRA image into compressed bytes.
 */
package image;

public interface ImageEncoder {
    byte[] encode(BgraRawImage bgraRawImage);
}
