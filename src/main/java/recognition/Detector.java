package recognition;

import sam.RawImage;

/**
 * Finds a document in a raw image.
 */
public interface Detector {
    DetectionResult detectDocument(RawImage documentImage, DetectionSpeed speed);
}
