/*
 * Runs image rotation, resizing and format selection through a native bridge that the constructor
 * initializes once. Each image operation checks its arguments, allocates a destination image in
 * native memory and lets the bridge fill it. It then converts the result into a RawImage. Every
 * NativeException caught from the bridge is rethrown as ImageException carrying the native message
 * and code.
 */
package app.ocr;

import com.bribetra.sam.ocr.connector.jnawrapper.struct.SamColorImage;
import com.sun.jna.Memory;

import java.nio.ByteBuffer;

import bridge.NativeBridge;
import bridge.NativeException;
import conversion.ImageConverter;
import conversion.RawImageConverter;
import sam.CropRect;
import sam.ExtractionParams;
import sam.RawImage;
import settings.RotationAngle;

public final class NativeImageProcessor {

  private final NativeBridge backend;

  public NativeImageProcessor(NativeBridge backend) {
    this.backend = backend;

    try {
      // Initialization happens in the constructor, so each method below works on an
      // already-initialized backend. If it fails, no instance is created.
      backend.initialize();
    } catch (NativeException e) {
      throw new ImageException(e);
    }
  }

  public RawImage rotate(
      ExtractionParams sourceImage,
      RotationAngle rotation,
      boolean maintainDimensions) {

    if (sourceImage == null) {
      throw new IllegalArgumentException("'sourceImage' must not be null");
    }

    if (rotation == null) {
      throw new IllegalArgumentException("'rotation' must not be null");
    }

    // ByteBuffer.wrap shares the caller's array rather than copying it, so the native call reads
    // the source pixels in place.
    final ByteBuffer sourceImageData = ByteBuffer.wrap(sourceImage.getData(), 0, sourceImage.getData().length);
    // The destination is sized to the source's width and height at 4 bytes per pixel. The
    // maintainDimensions flag goes to the native call as 1 or 0.
    final SamColorImage destinationImage = this.createImage(sourceImage.getWidth(), sourceImage.getHeight());

    try {
      backend.rotate(
          sourceImageData,
          sourceImage.getWidth(),
          sourceImage.getHeight(),
          sourceImage.getFormat().getNativeValue(),
          rotation.getNativeValue(),
          maintainDimensions ? 1 : 0,
          destinationImage);

      // Converts the filled destination into the RawImage returned to the caller.
      return RawImageConverter.toRawImage(destinationImage);

    } catch (NativeException e) {
      throw new ImageException(e);
    }
  }

  public RawImage resize(
      RawImage sourceImage,
      CropRect rectangle,
      double resizeRatio) {

    if (sourceImage == null) {
      throw new IllegalArgumentException("'rawImage' must not be null");
    }

    if (rectangle == null) {
      throw new IllegalArgumentException("'rectangle' must not be null");
    }

    // Zero and negative ratios are rejected; the rectangle's own size is not validated here.
    if (resizeRatio <= 0.0) {
      throw new IllegalArgumentException("'resizeRatio' must be greater than 0.0");
    }

    try {
      // Conversion sits inside the try, so any NativeException raised while converting also
      // becomes an ImageException.
      final SamColorImage sourceColorImage = ImageConverter.toSamColorImage(sourceImage);
      // The destination takes the crop rectangle's size. Only the rectangle's x and y go to the
      // native call, along with the ratio and a trailing 0.
      final SamColorImage destinationColorImage =
          this.createImage(rectangle.getWidth(), rectangle.getHeight());

      backend.resize(
          sourceColorImage,
          rectangle.getX(),
          rectangle.getY(),
          destinationColorImage,
          resizeRatio,
          0);

      return RawImageConverter.toRawImage(destinationColorImage);

    } catch (NativeException e) {
      throw new ImageException(e);
    }
  }

  // Allocates native memory for a 4-bytes-per-pixel image.
  public SamColorImage createImage(int width, int height) {
    final SamColorImage destinationImage = new SamColorImage();
    destinationImage.width = width;
    destinationImage.height = height;
    // The 1L forces long arithmetic; a 30000 by 30000 image needs 3,600,000,000 bytes, which would
    // overflow int.
    destinationImage.imageArray = new Memory(1L * width * height * 4);

    return destinationImage;
  }

  public void setFormat(String format, ProcessingMode mode) {
    try {
      // A null mode falls back to ProcessingMode.NONE, so the native setter always receives a mode
      // value.
      if (mode != null) {
        backend.setFormat(format, mode.getNativeValue());
      } else {
        backend.setFormat(
            format,
            ProcessingMode.NONE.getNativeValue());
      }
    } catch (NativeException e) {
      throw new ImageException(e);
    }
  }

}
