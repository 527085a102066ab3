/*
 * Process-wide singleton that loads the native face library and exposes image rotation and
 * cropping through a processor built on that library. getInstance uses double-checked locking on
 * the volatile instance, so modulePath matters only on the first call, and later calls return the
 * existing engine whatever path they pass.
 */
package app.sam;

import app.ocr.NativeImageProcessor;

import bridge.NativeBridge;

import com.bribetra.sam.ocr.connector.jnawrapper.face.SamFaceLibrary;
import com.sun.jna.Native;

import settings.RotationAngle;

import face.FaceDetector;

import sam.CropRect;
import sam.ExtractionParams;
import sam.RawImage;

public final class SamFaceEngine {

  private static volatile SamFaceEngine instance;

  private final FaceDetector faceLibrary;
  private final NativeImageProcessor processor;

  private SamFaceEngine(FaceDetector faceLibrary, NativeImageProcessor processor) {
    this.faceLibrary = faceLibrary;
    this.processor = processor;
  }

  private static SamFaceEngine createInstance(String modulePath) {
    SamFaceLibrary library = Native.load(modulePath, com.bribetra.sam.ocr.connector.jnawrapper.face.SamFaceLibrary.class);

    FaceDetector faceLibrary = new FaceDetector(library);

    NativeBridge bridge = new NativeBridge(library);
    NativeImageProcessor processor = new NativeImageProcessor(bridge);
    return new SamFaceEngine(faceLibrary, processor);
  }

  public static SamFaceEngine getInstance(String modulePath) {
    if (instance == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating an engine.
      synchronized (SamFaceEngine.class) {
        if (instance == null) {
          instance = createInstance(modulePath);
        }
      }
    }
    return instance;
  }

  /**
   * Passes the rotation and the isCroppedAlready flag unchanged to the processor's rotate.
   */
  public RawImage extract(ExtractionParams image, RotationAngle rotation, boolean isCroppedAlready) {
    return processor.rotate(image, rotation, isCroppedAlready);
  }

  /**
   * Passes the crop rectangle and density unchanged to the processor's resize.
   */
  public RawImage crop(RawImage image, CropRect coords, double density) {
    return processor.resize(image, coords, density);
  }
}
