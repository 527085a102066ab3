package image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.image2.ImageConverter;
import app.sam.SamFaceEngine;
import face.capture.SamFaceImageAdapter;
import geometry.NormalizedRectangle;
import org.junit.Test;

/** Camera frames become upright BGRA images, and BGRA images are cropped, through the native samface library. */
public class ImageWorkTest {

    private static int unsigned(byte value) {
        return value & 0xFF;
    }

    @Test
    public void nv21FrameBecomesAnUprightBgraImage() {
        // A 4x2 frame of distinct greys (neutral chroma) that needs a quarter turn clockwise.
        byte[] nv21 = new byte[12];
        for (int i = 0; i < 8; i++) {
            nv21[i] = (byte) (20 + 30 * i);
        }
        for (int i = 8; i < 12; i++) {
            nv21[i] = (byte) 128;
        }

        BgraRawImage upright = ImageConverter.fromNv21(new Nv21Image(new ImageSize(4, 2), Rotation.CLOCKWISE_90, nv21));

        assertEquals(new ImageSize(2, 4), upright.getSize());
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 2; x++) {
                // Turned clockwise, the frame's bottom row becomes the left column.
                int grey = 20 + 30 * ((1 - x) * 4 + y);
                int pixel = (y * 2 + x) * 4;
                assertArrayEquals(new byte[] {(byte) grey, (byte) grey, (byte) grey, (byte) 255},
                        new byte[] {upright.getBytes()[pixel], upright.getBytes()[pixel + 1],
                                upright.getBytes()[pixel + 2], upright.getBytes()[pixel + 3]});
            }
        }
    }

    @Test
    public void chromaGivesColour() {
        // Y 76, U 85, V 255 is red in full-range BT.601.
        byte[] nv21 = {76, 76, 76, 76, (byte) 255, 85};
        BgraRawImage image = ImageConverter.fromNv21(new Nv21Image(new ImageSize(2, 2), Rotation.NO_ROTATION, nv21));
        byte[] bytes = image.getBytes();
        assertEquals(0, unsigned(bytes[0]), 1);
        assertEquals(0, unsigned(bytes[1]), 1);
        assertEquals(254, unsigned(bytes[2]), 1);
    }

    @Test
    public void cropTakesTheNormalizedRectangleInPixels() {
        // A 4x4 image whose blue byte is its pixel index.
        byte[] bytes = new byte[64];
        for (int i = 0; i < 16; i++) {
            bytes[i * 4] = (byte) i;
            bytes[i * 4 + 3] = (byte) 255;
        }
        ImageCropper cropper = new ImageCropperImpl(new SamFaceImageAdapter(SamFaceEngine.getInstance("samface")));

        BgraRawImage crop = cropper.crop(new BgraRawImage(new ImageSize(4, 4), bytes),
                new NormalizedRectangle(0.5, 0.25, 1.0, 0.75));

        assertEquals(new ImageSize(2, 2), crop.getSize());
        assertEquals(6, crop.getBytes()[0]);
        assertEquals(7, crop.getBytes()[4]);
        assertEquals(10, crop.getBytes()[8]);
        assertEquals(11, crop.getBytes()[12]);
    }
}
