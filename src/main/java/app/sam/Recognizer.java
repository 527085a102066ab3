package app.sam;

import imaging.RawImage;

public interface Recognizer {
  /**
   * NativeRecognizer rejects a null image and wraps native failures in ImageException.
   */
  ScanResult recognize(RawImage image);
}
