/*
 * Loads the native face library from the given path through JNA and wraps it in a FaceDetector and
 * a NativeRecognizer; each call builds a new detector and recognizer.
 */
package app.sam;

import com.bribetra.sam.ocr.connector.jnawrapper.face.SamFaceLibrary;
import com.sun.jna.Native;

import face.FaceDetector;

public final class RecognizerFactory {

  public static Recognizer create(String libraryPath) {
    SamFaceLibrary library = Native.load(libraryPath, com.bribetra.sam.ocr.connector.jnawrapper.face.SamFaceLibrary.class);

    FaceDetector lib = new FaceDetector(library);
    return new NativeRecognizer(lib);
  }
}
