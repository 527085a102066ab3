/*
 * Turns the first image in a DG7 file into an image.Image carrying its compression format, width
 * and height, and raw bytes.
 */
package app.passport;

import java.io.IOException;
import java.io.InputStream;

import org.jmrtd.lds.AbstractImageInfo;
import org.jmrtd.lds.icao.DG7File;

public abstract class FaceImageDecoder {
    public static final String TAG = "dot-nfc:".concat(FaceImageDecoder.class.getSimpleName());

    public static image.Image decodeFaceImage(DG7File dg7File) throws IOException {
        // Only index 0 is used; an empty image list makes get throw.
        AbstractImageInfo abstractImageInfo = dg7File.getImages().get(0);
        String mimeType = abstractImageInfo.getMimeType();
        // The format is looked up from the image's MIME type in the ImageFormats.mimeTypes table.
        image.CompressionFormat compressionFormat = (image.CompressionFormat) ImageFormats.mimeTypes.get(mimeType);
        image.ImageSize imageSize = new image.ImageSize(abstractImageInfo.getWidth(), abstractImageInfo.getHeight());
        byte[] bytes;
        // try-with-resources closes the image stream even when reading its bytes fails.
        try (InputStream imageInputStream = abstractImageInfo.getImageInputStream()) {
            bytes = new streams.StreamBytesReader().readBytes(imageInputStream);
        }
        return new image.Image(compressionFormat, imageSize, bytes);
    }

}
