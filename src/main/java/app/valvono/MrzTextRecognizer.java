package app.valvono;

import app.travel.mrz.MrzFormat;
import image.BgraRawImage;
import vision.Detector;

/**
 * Reads the text lines of a detected document's MRZ.
 */
public interface MrzTextRecognizer {
    MrzLinesResult recognizeLines(BgraRawImage bgraRawImage, Detector.DetectedDocument document, MrzFormat travelDocumentType);
}
