/*
 * Turns a raw image into a face ScanResult.
 */
package app.sam;

import sam.RawImage;

public interface Recognizer {
  ScanResult recognize(RawImage image);
}
