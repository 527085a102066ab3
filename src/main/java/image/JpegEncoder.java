/*
 * Encodes a BGRA image as JPEG by building an Android bitmap through BitmapConverter and
 * compressing it into an in-memory byte array.
 */
package image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class JpegEncoder implements ImageEncoder {
    public final static BitmapConverter converter = BitmapConverter.INSTANCE;

    private final byte[] compressToJpeg(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 90 on the 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);

        return outputStream.toByteArray();
    }

    @Override
    public final byte[] encode(BgraRawImage bgraRawImage) {
        Bitmap bitmap = BitmapConverter.toBitmap(bgraRawImage);
        return compressToJpeg(bitmap);
    }
}
