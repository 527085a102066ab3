/*
 * Pulls the face photo out of a DG2 file. It takes the first face's first image, maps the image's
 * MIME type to a compression format through ImageFormats, records the width and height, and reads
 * all the image bytes.
 */
package app.passport;

import image.CompressionFormat;
import image.Image;
import image.ImageSize;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.jmrtd.lds.AbstractImageInfo;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.iso19794.FaceInfo;

import streams.StreamBytesReader;

public abstract class FaceImageExtractor {

    public static final String TAG = "dot-nfc:" + FaceImageExtractor.class.getSimpleName();

    /**
     * If the DG2 file holds no faces or the first face holds no images, get(0) throws. An unmapped
     * MIME type leaves the format null.
     */
    public static Image extractFaceImage(DG2File dg2File) throws IOException {
        List faceInfos = dg2File.getFaceInfos();

        AbstractImageInfo imageInfo =
                ((FaceInfo) faceInfos.get(0)).getFaceImageInfos().get(0);

        String mimeType = imageInfo.getMimeType();

        // Look up the JPEG or JPEG2000 format by MIME type.
        CompressionFormat imageFormat = (CompressionFormat) ImageFormats.mimeTypes.get(mimeType);

        ImageSize imageSize = new ImageSize(imageInfo.getWidth(), imageInfo.getHeight());

        byte[] imageBytes;
        // The image stream is closed even if reading its bytes fails.
        try (InputStream inputStream = imageInfo.getImageInputStream()) {
            StreamBytesReader toBytes = new StreamBytesReader();
            imageBytes = toBytes.readBytes(inputStream);
        }

        return new Image(imageFormat, imageSize, imageBytes);
    }
}
