package face;

import java.awt.image.BufferedImage;
import java.util.List;

import app.geometry.RectangleNormalizer;
import app.image2.ImageParameters;
import app.sam.Recognizer;
import app.sam.RecognizerFactory;
import app.sam.ScanResult;
import detection.FaceDetection;
import facebox.FaceBox;
import geometry.NormalizedRectangle;
import geometry.Point;
import image.BgraRawImage;
import image.ImageSize;
import sam.RawImage;

/** Frames of a face for the tests, and a face detection on the samface stand-in. */
public final class FaceFrames {
    private FaceFrames() {
    }

    /**
     * A 480x640 image: a light oval face (height 1.3 times its width) with two dark eyes, centred on
     * a dark background, sized so that the face's eye distance (as the detector gives it) is about
     * the given value.
     */
    public static BufferedImage faceImage(double distance) {
        int width = 480;
        int height = 640;
        double a = distance * width / (2.6 * 0.44);
        double b = 1.3 * a;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double dx = (x - width / 2.0) / a;
                double dy = (y - height / 2.0) / b;
                boolean eye = Math.hypot(Math.abs(dx) - 0.4, dy + 0.3) < 0.12;
                image.setRGB(x, y, dx * dx + dy * dy > 1 ? 0x1E1E1E : eye ? 0x282828 : 0xDCB496);
            }
        }
        return image;
    }

    /** faceImage as a BGRA frame. */
    public static BgraRawImage face(double distance) {
        BufferedImage image = faceImage(distance);
        byte[] bytes = new byte[image.getWidth() * image.getHeight() * 4];
        for (int i = 0; i < bytes.length / 4; i++) {
            int rgb = image.getRGB(i % image.getWidth(), i / image.getWidth());
            bytes[i * 4] = (byte) rgb;
            bytes[i * 4 + 1] = (byte) (rgb >> 8);
            bytes[i * 4 + 2] = (byte) (rgb >> 16);
            bytes[i * 4 + 3] = (byte) 255;
        }
        return new BgraRawImage(new ImageSize(image.getWidth(), image.getHeight()), bytes);
    }

    /**
     * The samface detector's face, turned into a DetectedFace as the capture's own detector
     * (SamFaceDetector, behind the licence check) turns it.
     */
    public static FaceDetection detection() {
        Recognizer recognizer = RecognizerFactory.create("samface");
        return (image, maxFaces) -> {
            ImageSize size = image.getSize();
            ScanResult scan = recognizer.recognize(RawImage.of(size.getWidth(), size.getHeight(), image.getBytes()));
            if (scan.getBounds() == null) {
                return List.of();
            }
            NormalizedRectangle box = RectangleNormalizer.INSTANCE.toNormalized(scan.getBounds(), size);
            Point center = new Point(box.getLeft() + box.getWidth() / 2, box.getTop() + box.getHeight() * 0.35);
            double distance = Math.max(box.getWidth() * size.getWidth(), box.getHeight() * size.getHeight()) / size.getMinDimension() * 0.44;
            return List.of(new FaceDetection.DetectedFace(scan.getScore(), new FaceBox(center, distance), new ImageParameters(scan.getImageParameters())));
        };
    }
}
