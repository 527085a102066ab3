/*
 * Face recognizer backed by a native face detector. recognize converts the raw image, lets the
 * detector fill output arrays and references, and turns them into a ScanResult holding a score, a
 * crop rectangle that may be null and quality parameters that may be null. Native failures surface
 * as ImageException, and a null image is rejected with IllegalArgumentException before any native
 * call.
 */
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

  /**
   * rawRect holds x, y, width and height in that order, and a zero width or height means no face,
   * giving null. For example, {0, 0, 0, 0} gives null, while {10, 20, 100, 120} gives a 100 by 120
   * rectangle at 10, 20.
   */
  private CropRect toRect(int[] rawRect) {
    int x = rawRect[0];
    int y = rawRect[1];
    int width = rawRect[2];
    int height = rawRect[3];

    return (width != 0 && height != 0)
        ? CropRect.of(x, y, width, height)
        : null;
  }

  private ImageParameters buildImageParameters(CropRect bounds, int contrast, int brightness, int sharpness) {
    if (bounds == null) {
      // Early return – no image parameters if no bounds
      return null;
    }
    return toImageParameters(contrast, brightness, sharpness);
  }

  private ScanResult scan(RawImage rawImage) {
    SamColorImage image = ImageConverter.toSamColorImage(rawImage);

    // Output buffer the detector fills with the face rectangle as four ints.
    int[] rawFacesPos = new int[4];

    IntByReference confidenceRef = new IntByReference();

    int[] eyePositions = new int[4];
    IntByReference contrastRef = new IntByReference();
    IntByReference brightnessRef = new IntByReference();
    IntByReference sharpnessRef = new IntByReference();

    library.detectFaces(
        image,
        0,
        1,
        0,
        0,
        rawFacesPos,
        confidenceRef,
        eyePositions,
        contrastRef,
        brightnessRef,
        sharpnessRef
    );

    // The confidence output is scaled by 1/1000, so 850 gives a score of 0.85.
    double score = toScore(confidenceRef.getValue());

    CropRect bounds = toRect(rawFacesPos);
    // Quality values are discarded when no face rectangle was found.
    ImageParameters imageParameters = buildImageParameters(bounds, contrastRef.getValue(), brightnessRef.getValue(), sharpnessRef.getValue());

    return ScanResult.of(score, bounds, imageParameters);
  }

  private double toScore(int value) {
    return (double) value / 1000d;
  }

  private ImageParameters toImageParameters(int contrast, int brightness, int sharpness) {
    // Each native integer is in thousandths. Example: contrast 90000 gives 90.0 and brightness -1500
    // gives -1.5.
    return ImageParameters.of(
        (double) contrast / 1000d,
        (double) brightness / 1000d,
        (double) sharpness / 1000d
    );
  }

  @Override
  public ScanResult recognize(RawImage rawImage) {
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
