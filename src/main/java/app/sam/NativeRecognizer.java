package app.sam;

import app.ocr.ImageException;

import bridge.NativeException;

import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.ptr.IntByReference;

import conversion.ImageConverter;

import face.FaceDetector;

import sam.CropRect;
import sam.ImageParameters;
import sam.RawImage;

final class NativeRecognizer implements Recognizer {
  private final FaceDetector library;

  NativeRecognizer(FaceDetector library) {
    this.library = library;
  }

  private CropRect toRect(int[] rawRect) {
    int x = rawRect[0];
    int y = rawRect[1];
    int width = rawRect[2];
    int height = rawRect[3];

    // A zero width or height means no rectangle, and bounds becomes null. Example: {10, 20, 0, 50}
    // gives null.
    return (width != 0 && height != 0)
        ? CropRect.of(x, y, width, height)
        : null;
  }

  private ImageParameters buildArea(CropRect bounds, int rotationDegrees, int skewYaw, int skewPitch) {
    if (bounds == null) {
      // Early return – no area if no bounds
      return null;
    }
    return toArea(rotationDegrees, skewYaw, skewPitch);
  }

  private ScanResult scan(RawImage rawImage) {
    SamColorImage image = ImageConverter.toSamColorImage(rawImage);

    // toRect reads this array as x, y, width and height.
    int[] rawFacesPos = new int[4];

    IntByReference samRefRawObjectsCount = new IntByReference();

    int[] rawEyebrowsPos = new int[4];
    IntByReference samRefRotationDegrees = new IntByReference();
    IntByReference samRefSkewYaw = new IntByReference();
    IntByReference samRefSkewPitch = new IntByReference();

    library.detectFaces(
        image,
        0,
        1,
        0,
        0,
        rawFacesPos,
        samRefRawObjectsCount,
        rawEyebrowsPos,
        samRefRotationDegrees,
        samRefSkewYaw,
        samRefSkewPitch
    );

    // The count output is scaled by 1/1000, so 850 gives a score of 0.85.
    double score = toScore(samRefRawObjectsCount.getValue());

    CropRect bounds = toRect(rawFacesPos);
    ImageParameters area = buildArea(bounds, samRefRotationDegrees.getValue(), samRefSkewYaw.getValue(), samRefSkewPitch.getValue());

    return ScanResult.of(score, bounds, area);
  }

  private double toScore(int value) {
    return (double) value / 1000d;
  }

  private ImageParameters toArea(int rotationDegrees, int skewYaw, int skewPitch) {
    // Each native integer is in thousandths. Example: rotation 90000 gives 90.0 and yaw -1500
    // gives -1.5.
    return ImageParameters.of(
        (double) rotationDegrees / 1000d,
        (double) skewYaw / 1000d,
        (double) skewPitch / 1000d
    );
  }

  @Override
  public ScanResult recognize(RawImage rawImage) {
    // A null image is rejected before any conversion or native call.
    if (rawImage == null) {
      throw new IllegalArgumentException("'image' must not be null");
    }
    try {
      return scan(rawImage);
    } catch (NativeException e) {
      throw new ImageException(e);
    }
  }
}
