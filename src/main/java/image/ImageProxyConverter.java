/*
 * Copies the crop-rectangle region of a CameraX YUV frame into one NV21 byte array and pairs it
 * with the frame's full size and rotation. The full-resolution luma plane is written first, row by
 * row. The two half-resolution chroma planes follow, interleaved: the third plane fills even
 * offsets after the luma and the second plane fills odd ones. Plane positions, row strides and
 * pixel strides are read from each plane, so both packed and padded layouts are handled.
 */
package image;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public class ImageProxyConverter {

    private byte[] extractBytes(ImageProxy imageProxy) {
        Rect cropRect = imageProxy.getCropRect();
        int format = imageProxy.getFormat();
        int width = cropRect.width();
        int height = cropRect.height();

        int channelShift = 0;
        int outputStride = 1;

        ImageProxy.PlaneProxy[] planes = imageProxy.getPlanes();
        // Sized from the format's bits per pixel. For a 12-bit 4:2:0 format at 640x480 this gives
        // 640*480*12/8 = 460800 bytes.
        byte[] data = new byte[width * height * ImageFormat.getBitsPerPixel(format) / 8];
        // A scratch row sized to the luma row stride, reused for every strided row read.
        byte[] rowData = new byte[planes[0].getRowStride()];

        for (int i = 0; i < planes.length; i++) {
            // Y first, then V and U interleaved (NV21)
            switch (i) {
                case 0:
                    channelShift = 0;
                    outputStride = 1;
                    break;
                case 1:
                    channelShift = width * height + 1;
                    outputStride = 2;
                    break;
                case 2:
                    channelShift = width * height;
                    outputStride = 2;
                    break;
            }

            ByteBuffer buffer = planes[i].getBuffer();
            int rowStride = planes[i].getRowStride();
            int pixelStride = planes[i].getPixelStride();

            // Chroma planes are read at half width and height, so a 640x480 crop yields 320x240
            // samples per chroma plane.
            int w = (i == 0) ? width : width >> 1;
            int h = (i == 0) ? height : height >> 1;

            // Seeks to the crop's top-left sample, halving the crop coordinates for chroma planes.
            buffer.position(rowStride * (cropRect.top >> ((i == 0) ? 0 : 1)) + pixelStride * (cropRect.left >> ((i == 0) ? 0 : 1)));

            for (int row = 0; row < h; row++) {
                // Packed luma rows are bulk-copied. Other rows read only up to their last sample,
                // (w-1)*pixelStride+1 bytes: with w=320 and pixelStride=2 that is 639 bytes, so a
                // final row that ends without padding is not overrun.
                int length = (pixelStride == 1 && outputStride == 1) ? w : (w - 1) * pixelStride + 1;

                if (pixelStride == 1 && outputStride == 1) {
                    buffer.get(data, channelShift, length);
                    channelShift += length;
                } else {
                    buffer.get(rowData, 0, length);

                    for (int col = 0; col < w; col++) {
                        data[channelShift] = rowData[col * pixelStride];
                        channelShift += outputStride;
                    }
                }

                // Skips the rest of the row stride to reach the next row. This is left out after
                // the last row, where the buffer may end.
                if (row < h - 1) {
                    buffer.position(buffer.position() + rowStride - length);
                }
            }
        }

        return data;
    }

    public Nv21Image convert(ImageProxy imageProxy) {
        ImageSize imageSize = new ImageSize(imageProxy.getWidth(), imageProxy.getHeight());
        int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
        Rotation rotation = Rotation.fromDegrees(rotationDegrees);
        byte[] bytes = extractBytes(imageProxy);

        return new Nv21Image(imageSize, rotation, bytes);
    }
}
