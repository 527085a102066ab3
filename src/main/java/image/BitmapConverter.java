/*
 * Turns a BGRA byte image into an Android ARGB_8888 bitmap. Each four-byte pixel is repacked into
 * one int, the ints are wrapped in a buffer, and the buffer's raw memory is copied into a new
 * bitmap of the image's size. The fourth input byte is dropped and every pixel comes out fully
 * opaque.
 */
package image;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.IntBuffer;

public final class BitmapConverter {
    public final static BitmapConverter INSTANCE = new BitmapConverter();

    private BitmapConverter() {}

    /**
     * The bitmap is sized from the image's width and height, so the byte array is expected to hold
     * width*height*4 bytes. IntBuffer.wrap starts at position zero, so the copy begins at the
     * first pixel.
     */
    public static final Bitmap toBitmap(BgraRawImage bgraRawImage) {
        Buffer buffer = INSTANCE.toIntBuffer(bgraRawImage.getBytes());
        Bitmap bitmap = Bitmap.createBitmap(bgraRawImage.getSize().getWidth(), bgraRawImage.getSize().getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    private final int[] toArgbPixels(byte[] bitmapBytes) {
        // One int per four input bytes: 16 bytes give 4 pixels.
        int[] bitmapPixels = new int[bitmapBytes.length / 4];

        // Input bytes come in B, G, R, A order. For example, B=0x10, G=0x20, R=0x30 packs to
        // 0xFF102030.
        for (int byteIndex = 0; byteIndex < bitmapBytes.length; byteIndex += 4) {
            byte colorBlue = bitmapBytes[byteIndex];
            byte colorGreen = bitmapBytes[byteIndex + 1];
            byte colorRed = bitmapBytes[byteIndex + 2];

            // Packed for copyPixelsFromBuffer, which copies the ints' raw memory bytes into the bitmap.
            bitmapPixels[byteIndex / 4] = (0xFF << 24) | ((colorBlue & 0xFF) << 16) | ((colorGreen & 0xFF) << 8) | (colorRed & 0xFF);
        }

        return bitmapPixels;
    }

    private final Buffer toIntBuffer(byte[] bitmapBytes) {
        return IntBuffer.wrap(toArgbPixels(bitmapBytes));
    }
}
